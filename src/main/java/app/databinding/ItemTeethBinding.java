/*
 * Binds one tooth card of the item_teeth layout. inflate builds the card and passes it to bind,
 * which checks that each required id exists under it and then calls the constructor. The
 * constructor takes views by position and stores the root, the two images and three of the texts
 * as final fields that stay fixed for the card's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

/**
 * Card binding with two image views and three text fields under a CardView root.
 */
public final class ItemTeethBinding implements ViewBinding {
  /**
   * Unlike rootView in GrowthExplanationBinding, the root here is public, so it can be read
   * directly as well as through getRoot.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTooth;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvLabel;

  /**
   * Many arguments share ImageView or TextView types. The compiler cannot catch a swapped pair, so
   * keep this order in step with the fields.
   */
  public ItemTeethBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull TextView titleText,
      @NonNull TextView latText, @NonNull TextView subtitleText, @NonNull TextView subtitleText2,
      @NonNull TextView valueText) {
    // By position, bind's ivDelete arrives as leftImage, ivTooth as rightImage, tvActual as
    // titleText, tvExpect as subtitleText and tvLabel as valueText, so each field ends up holding
    // the view with its own id.
    this.rootView = rootView;
    this.ivDelete = leftImage;
    this.ivTooth = rightImage;
    this.tvActual = titleText;
    this.tvExpect = subtitleText;
    this.tvLabel = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeethBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, the view is inflated detached and added by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teeth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeethBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its name.
    int id;
    // container_tooth and the two title ids are looked up as well, so a layout that lacks any of
    // them fails here even though no field holds them.
    missingId: {
      id = R.id.container_tooth;
      ConstraintLayout containerTooth = rootView.findViewById(id);
      if (containerTooth == null) {
        break missingId;
      }
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }
      id = R.id.iv_tooth;
      ImageView ivTooth = rootView.findViewById(id);
      if (ivTooth == null) {
        break missingId;
      }
      id = R.id.tv_actual;
      TextView tvActual = rootView.findViewById(id);
      if (tvActual == null) {
        break missingId;
      }
      id = R.id.tv_actual_title;
      TextView tvActualTitle = rootView.findViewById(id);
      if (tvActualTitle == null) {
        break missingId;
      }
      id = R.id.tv_expect;
      TextView tvExpect = rootView.findViewById(id);
      if (tvExpect == null) {
        break missingId;
      }
      id = R.id.tv_expect_title;
      TextView tvExpectTitle = rootView.findViewById(id);
      if (tvExpectTitle == null) {
        break missingId;
      }
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }
      // The cast requires the card layout's root to be a CardView.
      return new ItemTeethBinding((CardView) rootView, containerTooth, ivDelete, ivTooth, tvActual,
          tvActualTitle, tvExpect, tvExpectTitle, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
