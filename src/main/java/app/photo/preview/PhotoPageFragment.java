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

import f.g_2;
import f.t.h_2;

import alnotro.hai.babycare.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One pager page showing the single photo path stored in argument "a".
 */
public final class PhotoPageFragment extends BaseViewBindingFragment {
    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_photo_preview, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        PhotoView photoView = (PhotoView) view;
        PhotoPairBinding inflate = new PhotoPairBinding(photoView, photoView);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void setupViews() {
        // Here "a" is one path set by PreviewPagerAdapter.createFragment, not the list
        // ImagePreviewFragment stores under the same key.
        String string = requireArguments().getString("a");
        ViewBinding viewBinding = this.binding;
        // Throws if setupViews runs while binding is null.
        Intrinsics.checkNotNull(viewBinding);
        ImageView imageView = ((PhotoPairBinding) viewBinding).image;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        g_2 loader = f.a.a(context);
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        h_2.a builder = new h_2.a(context2);
        builder.c_4 = string;
        builder.c(imageView);
        builder.b(true);
        loader.a(builder.a());
    }
}
