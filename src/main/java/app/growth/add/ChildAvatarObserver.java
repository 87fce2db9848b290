/*
 * Reacts to each Child emitted to the growth-entry fragment by refreshing the shown age and
 * loading the child's photo into the avatar image. In edit mode the age is measured against the
 * edited entry's time, and otherwise against the current clock. The photo is fetched
 * asynchronously through Coil's shared image loader, with a crossfade, and is cropped to a circle.
 */
package app.growth.add;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.databinding.FragmentAddWeightBinding;

import androidx.lifecycle.Observer;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see GrowthInfoFragment
 */
public final class ChildAvatarObserver implements Observer {
  public final GrowthInfoFragment fragment;

  @Override
   public final void onChanged(Object obj) {
    GrowthInfoFragment fragment = this.fragment;
        Child child = (Child) obj;
        int i = GrowthInfoFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Example: editing an entry stored last month gives the age at that entry's time, while a
        // new entry gives the age as of now.
        fragment.updateAge(fragment.isEditMode() ? fragment.getEditingGrowth().time : System.currentTimeMillis());
        Uri imageUri = child.photoUri;
        ImageView imageView = ((FragmentAddWeightBinding) fragment.binding).ivFamily;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivFamily");
        Intrinsics.checkNotNullParameter(imageView, "image");
        // A child without a photo leaves the image view as it was, so any earlier picture stays
        // visible.
        if (imageUri != null) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
            requestBuilder.data(imageUri);
            requestBuilder.target(imageView);
            requestBuilder.crossfade(true);
            requestBuilder.transformations(new CircleCropTransformation());
            // enqueue returns at once, and the image is set on the view only when the request
            // completes.
            imageLoader.enqueue(requestBuilder.build());
        }
  }

  public ChildAvatarObserver(GrowthInfoFragment fragment) {
    this.fragment = fragment;
  }
}
