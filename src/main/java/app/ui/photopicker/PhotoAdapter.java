/*
 * Shows up to three selected photos, each loaded from its URI string with Coil, followed by an
 * add-photo tile while fewer than three are present. The item view type is a layout resource id,
 * and onCreateViewHolder uses it to choose between a PhotoViewHolder and an AddPhotoViewHolder.
 * setPhotos replaces the whole list and refreshes every item. Clicks go to the one
 * PhotoActionListener shared by all holders.
 */
package app.ui.photopicker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding;
import app.databinding.ImagePairBinding2;

import alnotro.hai.babycare.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PhotoActionListener listener;
    /**
     * photoList and photos refer to the same ArrayList, so changes made through setPhotos show in
     * both.
     */
    public final List<String> photoList;
    public final List<String> photos;

    public PhotoAdapter(PhotoActionListener photoActionListener) {
        Intrinsics.checkNotNullParameter(photoActionListener, "listener");
        this.listener = photoActionListener;
        List<String> arrayList = new ArrayList<>();
        this.photos = arrayList;
        this.photoList = arrayList;
    }

    // One extra slot for the "add photo" item while fewer than 3 photos are selected
    @Override
    public int getItemCount() {
        // Example: 2 photos give 3 items, with the add tile at position 2; 3 or more photos give
        // exactly the photo count and no add tile.
        if (this.photos.size() < 3) {
            return this.photos.size() + 1;
        }
        return this.photos.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The add layout is chosen only for the position just past the last photo, and only while
        // fewer than 3 photos exist; with 2 photos, position 2 is the add tile and positions 0 and
        // 1 are photos.
        return (i != this.photos.size() || this.photos.size() >= 3) ? R.layout.item_photo_selected : R.layout.item_add_photo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PhotoViewHolder photoViewHolder = null;
        // Add-tile holders need no binding, so only photo holders are filled; they sit at
        // positions below the photo count, which keeps photos.get(i) in range.
        if (viewHolder instanceof PhotoViewHolder) {
            photoViewHolder = (PhotoViewHolder) viewHolder;
        }
        if (photoViewHolder != null) {
            String str = this.photos.get(i);
            Intrinsics.checkNotNullParameter(str, "uriString");
            // The photo's string is stored as the tag of leftImage, whose clicks are handled by a
            // TagClickListener.
            photoViewHolder.binding.leftImage.setTag(str);
            ImageView imageView = photoViewHolder.binding.rightImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivImage");
            Uri parse = Uri.parse(str);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // Each bind enqueues a new request on the app-wide Coil loader, with crossfade and a
            // radius of 4 on every corner; the loader fills imageView asynchronously.
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context2);
            requestBuilder.data(parse);
            requestBuilder.target(imageView);
            requestBuilder.crossfade(true);
            requestBuilder.transformations(new coil.transform.RoundedCornersTransformation(4.0f, 4.0f, 4.0f, 4.0f));
            imageLoader.enqueue(requestBuilder.build());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than the selected-photo layout builds the add tile, whose inflated
        // root must be an ImageView.
        if (i != R.layout.item_photo_selected) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_photo, viewGroup, false);
            Objects.requireNonNull(inflate, "rootView");
            ImageView imageView = (ImageView) inflate;
            ImageBinding imageBinding = new ImageBinding(imageView);
            Intrinsics.checkNotNullExpressionValue(imageBinding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
            return new AddPhotoViewHolder(imageBinding, this.listener);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_photo_selected, viewGroup, false);
        // i2 tracks which required id is being looked up, so the exception below names the first
        // view missing from item_photo_selected.
        int i2 = R.id.iv_delete;
        ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.iv_delete);
        if (imageView2 != null) {
            i2 = R.id.iv_image;
            ImageView imageView3 = (ImageView) inflate2.findViewById(R.id.iv_image);
            if (imageView3 != null) {
                FrameLayout frameLayout = (FrameLayout) inflate2;
                ImagePairBinding2 imagePairBinding = new ImagePairBinding2(frameLayout, imageView2, imageView3);
                Intrinsics.checkNotNullExpressionValue(imagePairBinding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
                return new PhotoViewHolder(imagePairBinding, this.listener);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
    }

    public final void setPhotos(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.photos.clear();
        // The elements are copied into photos, so later changes to the caller's list do not affect
        // the adapter; notifyDataSetChanged then rebinds every item, including whether the add
        // tile appears.
        this.photos.addAll(list);
        notifyDataSetChanged();
    }
}
