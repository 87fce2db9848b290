/*
 * Holds the add-photo tile: its single image view is the item root, and a click anywhere on it
 * reaches the listener's requestAdd through an AddClickListener.
 */
package app.ui.photopicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddPhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageBinding binding;

    public AddPhotoViewHolder(ImageBinding imageBinding, PhotoActionListener photoActionListener) {
        super(imageBinding.root);
        Intrinsics.checkNotNullParameter(imageBinding, "binding");
        Intrinsics.checkNotNullParameter(photoActionListener, "listener");
        this.binding = imageBinding;
        imageBinding.root.setOnClickListener(new AddClickListener(photoActionListener));
    }
}
