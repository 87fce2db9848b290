/*
 * Holds a card with a left and a right image and three TextViews for title, subtitle and value,
 * each stored in a final field by the constructor; getRoot returns the CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * References are stored once in final fields, so the binding always points at the views it was
   * built with; a new card needs a new binding.
   */
  public ImageCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull TextView titleText,
      @NonNull TextView latText, @NonNull TextView subtitleText, @NonNull TextView subtitleText2,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
