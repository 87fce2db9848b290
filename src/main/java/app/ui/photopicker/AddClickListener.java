/*
 * Forwards every click on the add-photo tile to requestAdd on the stored listener and ignores the
 * clicked view.
 */
package app.ui.photopicker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AddClickListener implements View.OnClickListener {
    public final PhotoActionListener listener;

    public AddClickListener(PhotoActionListener photoActionListener) {
        this.listener = photoActionListener;
    }

    @Override
    public final void onClick(View view) {
        PhotoActionListener photoActionListener = this.listener;
        // The constructor accepts null, so a null listener only fails here, on the first click.
        Intrinsics.checkNotNullParameter(photoActionListener, "$listener");
        photoActionListener.requestAdd();
    }
}
