/*
 * One page of the photo preview pager. createBinding inflates a layout whose root is a zoomable
 * PhotoView. setupViews then uses Coil to load the photo string from argument "a", set by
 * PreviewPagerAdapter, into that view, fading it in.
 */
package app.photo.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;
import app.databinding.PhotoPairBinding;

import com.github.chrisbanes.photoview.PhotoView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import alnotro.hai.babycare.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPageFragment extends BaseViewBindingFragment {
    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_photo_preview, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        // The root must be the PhotoView itself; the binding uses it as both root and image.
        PhotoView photoView = (PhotoView) view;
        PhotoPairBinding inflate = new PhotoPairBinding(photoView, photoView);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void setupViews() {
        // Null if the argument is absent; it goes to Coil unchecked.
        String string = requireArguments().getString("a");
        ViewBinding viewBinding = this.binding;
        // Throws if setupViews runs while the binding is unset.
        Intrinsics.checkNotNull(viewBinding);
        ImageView imageView = ((PhotoPairBinding) viewBinding).image;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader loader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(string);
        builder.target(imageView);
        builder.crossfade(true);
        // No explicit size is set, so Coil takes the size from the target view.
        loader.enqueue(builder.build());
    }
}
