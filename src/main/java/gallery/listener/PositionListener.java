package gallery.listener;

/**
 * Told which grid position was tapped.
 */
public interface PositionListener {
    void onPositionSelected(int position);
}
