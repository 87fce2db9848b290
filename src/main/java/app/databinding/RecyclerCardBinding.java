/*
 * Holds a card that wraps a RecyclerView and three TextViews for title, subtitle and value. The
 * constructor stores them in final fields, and getRoot returns the CardView so the card can be
 * attached as a unit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller must supply both
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  public RecyclerCardBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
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
