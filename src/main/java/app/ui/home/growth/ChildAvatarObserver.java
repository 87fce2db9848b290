/*
 * Observes the selected child and shows its name. When the child has a photo URI, Coil loads that
 * photo into the avatar view, circle-cropped and with a crossfade.
 */
package app.ui.home.growth;

import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.databinding.MainScreenBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.ui.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChildAvatarObserver implements Observer {
    public final HomeFragment fragment;

    public ChildAvatarObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object child) {
        Child it = (Child) child;
        MainScreenBinding mainScreenBinding = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding);
        mainScreenBinding.emptyText.setText(it.name);
        Uri uri = it.photoUri;
        MainScreenBinding mainScreenBinding2 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding2);
        ImageView imageView = mainScreenBinding2.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivAvatar");
        Intrinsics.checkNotNullParameter(imageView, "image");
        // With a null photoUri no request is made, so the avatar keeps whatever image it already
        // shows, for example the previous child's photo.
        if (uri != null) {
            // Uses Coil's shared image loader; enqueue runs the request asynchronously and
            // delivers the image to the target view when it is ready.
            ImageLoader loader =
                Coil.imageLoader(imageView.getContext());
            ImageRequest request = new ImageRequest.Builder(imageView.getContext())
                .data(uri)
                .target(imageView)
                .crossfade(true)
                .transformations(new CircleCropTransformation())
                .build();
            loader.enqueue(request);
        }
    }
}
