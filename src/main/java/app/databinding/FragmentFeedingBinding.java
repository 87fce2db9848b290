/*
 * Inflates the feeding layout and looks up seven views in it: a Toolbar, the app bar, three chips
 * for bottle, breast and food, their ChipGroup and a HorizontalScrollView. inflate turns the
 * layout into a view tree and hands it to bind. bind finds each view by id, then either builds the
 * binding or throws, naming the first id it could not find. The fields keep the views for the
 * binding's lifetime, and getRoot returns the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import alnotro.hai.babycare.R;

public final class FragmentFeedingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView group;

  public FragmentFeedingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topAppBar, @NonNull Chip firstChip, @NonNull Chip secondChip,
      @NonNull Chip thirdChip, @NonNull ChipGroup chipGroup,
      @NonNull HorizontalScrollView chipScroll) {
    this.rootView = rootView;
    this.actionBar = toolbar;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.chipGroup = chipGroup;
    this.group = chipScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView;
   * inflating with attach set to false makes inflate return the layout's root itself rather than
   * parent.
   */
  @NonNull
  public static FragmentFeedingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, not only one made by inflate, but the root itself
   * must be a LinearLayout or the final cast fails.
   */
  @NonNull
  public static FragmentFeedingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its name.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out with id still set to it,
    // so with chip_breast and chip_food both absent the error names chip_breast.
    missingId: {
      id = R.id.action_bar;
      Toolbar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.chip_bottle;
      Chip chipBottle = rootView.findViewById(id);
      if (chipBottle == null) {
        break missingId;
      }
      id = R.id.chip_breast;
      Chip chipBreast = rootView.findViewById(id);
      if (chipBreast == null) {
        break missingId;
      }
      id = R.id.chip_food;
      Chip chipFood = rootView.findViewById(id);
      if (chipFood == null) {
        break missingId;
      }
      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }
      id = R.id.group;
      HorizontalScrollView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }
      // Arguments follow constructor order, so chipBottle fills firstChip, chipBreast fills
      // secondChip, chipFood fills thirdChip, and group ends up in the group field.
      return new FragmentFeedingBinding((LinearLayout) rootView, actionBar, appBar, chipBottle,
          chipBreast, chipFood, chipGroup, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
