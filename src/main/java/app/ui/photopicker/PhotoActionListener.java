package app.ui.photopicker;

public interface PhotoActionListener {
    void onAddClicked();

    /**
     * i is an adapter position and can be -1 (NO_POSITION).
     */
    void onDeleteClicked(int i);

    void onPhotoClicked(String str);
}
