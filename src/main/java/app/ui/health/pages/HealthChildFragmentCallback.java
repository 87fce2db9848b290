/*
 * Declares the two actions, save and delete, that each health tab page carries out for its current
 * entry.
 */
package app.ui.health.pages;

public interface HealthChildFragmentCallback {
    void save();

    void delete();
}
