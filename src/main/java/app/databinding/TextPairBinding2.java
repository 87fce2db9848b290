/*
 * Wraps a TextView that is itself the layout root, together with titleText and valueText
 * references in final fields. getRoot returns that TextView so it can be attached directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public TextPairBinding2(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
