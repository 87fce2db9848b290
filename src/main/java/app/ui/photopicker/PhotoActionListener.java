/*
 * Callbacks from the photo grid: add requests, deletes with a string, and clicks with a position.
 */
package app.ui.photopicker;

public interface PhotoActionListener {
    void requestAdd();

    void onDeleteClicked(String str);

    void onPhotoClicked(int i);
}
