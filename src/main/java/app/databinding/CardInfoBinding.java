/*
 * Groups a card's CardView root with three TextViews for title, subtitle and value. The
 * constructor stores the four references once in final fields, and getRoot returns the CardView so
 * the whole card can be added to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor does no null checks of its own, despite the NonNull markers, so callers must
   * pass views already found in the card.
   */
  public CardInfoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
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
