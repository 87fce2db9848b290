/*
 * Keeps the growth result screen's views under one object so code can reach each one as a field.
 * Only the constructor fills it and nothing here searches the view tree, so the caller must find
 * all thirteen views and the root and pass them in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of fragment_growth_result, looked up by GrowthResultFragment: the toolbar, the native
 * ad, the child's picture and name, the entry date, and the weight and height cards with their
 * values and percentiles.
 */
public final class GrowthResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TemplateView ads;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardHeight;

  @NonNull
  public final CardView cardWeight;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightPercentage;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightPercentage;

  /**
   * Each argument goes to the field of the same name. The eight TextViews sit next to each other,
   * so swapping two of them still compiles but shows, say, the height where the weight percentile
   * belongs.
   */
  public GrowthResultBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TemplateView ads, @NonNull AppBarLayout appBar, @NonNull CardView cardHeight,
      @NonNull CardView cardWeight, @NonNull ImageView ivChild, @NonNull TextView tvChildName,
      @NonNull TextView tvEntryDate, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightPercentage, @NonNull TextView tvWarning, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightPercentage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ads = ads;
    this.appBar = appBar;
    this.cardHeight = cardHeight;
    this.cardWeight = cardWeight;
    this.ivChild = ivChild;
    this.tvChildName = tvChildName;
    this.tvEntryDate = tvEntryDate;
    this.tvHeight = tvHeight;
    this.tvHeightPercentage = tvHeightPercentage;
    this.tvWarning = tvWarning;
    this.tvWeight = tvWeight;
    this.tvWeightPercentage = tvWeightPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout, a narrower type than the View that ViewBinding asks for, so
    // callers can use layout-specific methods without casting.
    return rootView;
  }
}
