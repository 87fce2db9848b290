/*
 * Shows up to three photo thumbnails in a RecyclerView and reports taps on them.
 * onCreateViewHolder inflates one ImageView per item and hands the adapter's callback to a
 * PhotoViewHolder. onBindViewHolder then attaches a PhotoClickListener for that position and asks
 * Coil to load the photo string into the view as a square, rounded thumbnail. A tap passes the
 * whole photo list and the tapped index to the callback, so the receiver gets every photo, not
 * only the three shown.
 */
package app.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagePairBinding;

import coil.size.PixelSize;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import alnotro.hai.babycare.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    /**
     * Called with the full list and the tapped index; the same callback goes to every view holder
     * this adapter creates.
     */
    public final Function2<List<String>, Integer, Unit> onPhotoSelected;
    /**
     * Kept as given; its size decides the item count, and bound positions index into it.
     */
    public final List<String> photos;

    public PhotoAdapter(List<String> list, Function2<? super List<String>, ? super Integer, Unit> onPhotoSelected) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onPhotoSelected, "onPhotoSelected");
        this.photos = list;
        this.onPhotoSelected = (Function2<List<String>, Integer, Unit>) onPhotoSelected;
    }

    /**
     * Caps the list at three items: 5 photos give 3, 2 photos give 2, and an empty list gives 0.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.photos.size() < 3 ? this.photos.size() : 3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout root must be an ImageView; the cast below throws if it is not.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        ImageView imageView = (ImageView) view;
        // The same ImageView fills both binding fields, so the root and the image are one view.
        ImagePairBinding inflate = new ImagePairBinding(imageView, imageView);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
        return new PhotoViewHolder(inflate, this.onPhotoSelected);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PhotoViewHolder photoViewHolder, int i) {
        PhotoViewHolder photoViewHolder2 = photoViewHolder;
        Intrinsics.checkNotNullParameter(photoViewHolder2, "holder");
        List<String> list = this.photos;
        Intrinsics.checkNotNullParameter(list, "photos");
        // Set on each bind because holders are reused; the new listener replaces the one bound to
        // an earlier position.
        photoViewHolder2.binding.image.setOnClickListener(new PhotoClickListener(photoViewHolder2, list, i));
        ImageView imageView = photoViewHolder2.binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
        String str = list.get(i);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader loader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(str);
        builder.target(imageView);
        builder.placeholder(R.drawable.ic_image_placeholder);
        // square thumbnail, one nav item high
        Intrinsics.checkNotNullParameter(photoViewHolder2, "$this$sizeOf");
        View itemView = photoViewHolder2.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Context context3 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
        int dimensionPixelSize = context3.getResources().getDimensionPixelSize(R.dimen.nav_item_height);
        PixelSize size = new PixelSize(dimensionPixelSize, dimensionPixelSize);
        Intrinsics.checkNotNullParameter(size, "size");
        builder.size(size);
        // Rounds all four corners by the same radius of 4 after the resize.
        builder.transformations(new RoundedCornersTransformation(4.0f, 4.0f, 4.0f, 4.0f));
        loader.enqueue(builder.build());
    }
}
