/*
 * Holds one selected-photo tile with two click targets: leftImage goes to a TagClickListener built
 * from the listener, and rightImage goes to a DeleteClickListener that reports this holder's
 * current adapter position.
 */
package app.ui.photopicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagePairBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImagePairBinding2 binding;

    public PhotoViewHolder(ImagePairBinding2 imagePairBinding, PhotoActionListener photoActionListener) {
        super(imagePairBinding.rootView);
        Intrinsics.checkNotNullParameter(imagePairBinding, "binding");
        Intrinsics.checkNotNullParameter(photoActionListener, "listener");
        this.binding = imagePairBinding;
        imagePairBinding.leftImage.setOnClickListener(new TagClickListener(photoActionListener));
        imagePairBinding.rightImage.setOnClickListener(new DeleteClickListener(photoActionListener, this));
    }
}
