/*
 * View holder that keeps the item binding and the selection callback, so a PhotoClickListener
 * built during bind can reach the callback through the holder.
 */
package app.photo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagePairBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImagePairBinding binding;
    public final Function2<List<String>, Integer, Unit> onPhotoSelected;

    public PhotoViewHolder(ImagePairBinding binding2, Function2<? super List<String>, ? super Integer, Unit> onPhotoSelected2) {
        // The item view is the binding's firstImage; the adapter fills it with the same ImageView
        // it uses as image.
        super(binding2.firstImage);
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Intrinsics.checkNotNullParameter(onPhotoSelected2, "onPhotoSelected");
        this.binding = binding2;
        this.onPhotoSelected = (Function2<List<String>, Integer, Unit>) onPhotoSelected2;
    }
}
