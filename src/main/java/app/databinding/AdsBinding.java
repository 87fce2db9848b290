/*
 * Keeps a ConstraintLayout root and the ad TemplateView in final fields, so callers reach both
 * through typed references, and getRoot hands back the root to be attached as one view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public final class AdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView ads;

  public AdsBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView) {
    this.rootView = rootView;
    this.ads = adView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
