/*
 * Row callbacks for a changed time or a delete, each by adapter position.
 */
package app.injection.add.row;

public interface InjectionTimeListener {
    void onTimeChanged(int position, long newTime);

    void onTimeDelete(int position);
}
