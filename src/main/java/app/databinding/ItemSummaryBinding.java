/*
 * Holds a summary card's CardView root and four TextViews for title, subtitle, value and date. The
 * constructor copies them into final fields, and getRoot returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView dateText;

  /**
   * No argument is checked for null; the NonNull markers leave that to the caller.
   */
  public ItemSummaryBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
