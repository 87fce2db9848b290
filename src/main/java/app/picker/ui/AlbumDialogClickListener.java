/*
 * Handles a pick in the album dialog: it writes the chosen label into the fragment's title, then
 * refills the photo adapter's list when the pick differs from the album already shown, and closes
 * the dialog.
 */
package app.picker.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import gallery.model.Album;

import photo.picker.ui.PhotoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumDialogClickListener implements DialogInterface.OnClickListener {
    public final PhotoPickerFragment owner;
    public final CharSequence[] items;

    public AlbumDialogClickListener(PhotoPickerFragment owner, CharSequence[] items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        TextView textView = this.owner.tvTitle;
        if (textView != null) {
            textView.setText(this.items[index]);
            PhotoAdapter photoAdapter = this.owner.getPhotoAdapter();
            // Picking the album already shown only updates the title and closes the dialog, so the
            // grid is neither cleared nor redrawn.
            if (index != photoAdapter.selectedAlbumIndex) {
                photoAdapter.photos.clear();
                // Index 0 shows the photos of all albums
                if (index == 0) {
                    photoAdapter.selectedAlbumIndex = 0;
                    for (Album album : photoAdapter.albums) {
                        photoAdapter.photos.addAll(album.photos);
                    }
                } else if (index > 0 && index <= photoAdapter.albums.size()) {
                    photoAdapter.selectedAlbumIndex = index;
                    // Dialog item i maps to albums[i - 1], because item 0 is the merged view; so
                    // item 2 shows the photos of the second album.
                    photoAdapter.photos.addAll(photoAdapter.albums.get(index - 1).photos);
                }
                photoAdapter.notifyDataSetChanged();
            }
            dialog.dismiss();
            return;
        }
        // If tvTitle was never set, this throws before the dialog is dismissed.
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        throw null;
    }
}
