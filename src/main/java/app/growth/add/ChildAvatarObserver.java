package app.growth.add;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.databinding.DetailFormBinding;

import e.p.a0;

import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

import k.r.b.i_2;

/**
 * @see GrowthInfoFragment
 */
public final class ChildAvatarObserver implements a0 {
  public final GrowthInfoFragment fragment;

  /**
   * Runs when the current child changes. The child must not be null.
   */
  @Override
   public final void a(Object obj) {
    GrowthInfoFragment fragment = this.fragment;
        Child child = (Child) obj;
        int i = GrowthInfoFragment.defaultValue;
        i_2.e(fragment, "this$0");
        // In edit mode, the age is computed at the edited entry's time. Otherwise it uses the
        // current time.
        fragment.updateAge(fragment.isEditMode() ? fragment.getEditingGrowth().time : System.currentTimeMillis());
        Uri imageUri = child.photoUri;
        ImageView imageView = ((DetailFormBinding) fragment.binding).ivFamily;
        i_2.d(imageView, "binding.ivFamily");
        i_2.e(imageView, "image");
        // A child with no photo leaves the image view as it was. An earlier image is not cleared.
        if (imageUri != null) {
            Context context = imageView.getContext();
            i_2.d(context, "context");
            f.g_2 imageLoader = f.a.a(context);
            Context context2 = imageView.getContext();
            i_2.d(context2, "context");
            f.t.h_2.a requestBuilder = new f.t.h_2.a(context2);
            requestBuilder.c_4 = imageUri;
            requestBuilder.c(imageView);
            requestBuilder.b(true);
            requestBuilder.d(new f.w.a());
            imageLoader.a(requestBuilder.a());
        }
  }

  public ChildAvatarObserver(GrowthInfoFragment fragment) {
    this.fragment = fragment;
  }
}
