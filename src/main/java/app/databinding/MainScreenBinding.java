package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import alnotro.hai.babycare.R;

/**
 * Main screen binding: a container, an action button, a card, four chips in a ChipGroup inside a
 * filter scroll view, an empty view, a FAB, a list, and a loading progress bar.
 */
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardBreastFeeding;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final Chip fourthChip;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final HorizontalScrollView layoutFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar viewLoading;

  /**
   * This constructor takes many arguments of repeated types: four Chip, two ImageView and three
   * TextView. Java checks only types, so a swapped pair compiles and silently binds the wrong
   * view. Keep the order matched to the field assignments below.
   */
  public MainScreenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull Button actionButton, @NonNull CardView card, @NonNull Chip firstChip,
      @NonNull Chip secondChip, @NonNull ChipGroup chipGroup, @NonNull Chip thirdChip,
      @NonNull Chip fourthChip, @NonNull LinearLayout filterLayout,
      @NonNull FloatingActionButton fab, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull HorizontalScrollView chipScroll, @NonNull RecyclerView recyclerView,
      @NonNull TextView plannedIeText, @NonNull TextView titleText, @NonNull TextView emptyText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.cardBreastFeeding = card;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.chipGroup = chipGroup;
    this.thirdChip = thirdChip;
    this.fourthChip = fourthChip;
    this.emptyView = filterLayout;
    this.fab = fab;
    this.imageOne = imageOne;
    this.ivAvatar = imageTwo;
    this.layoutFilter = chipScroll;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.viewLoading = progressBar;
  }

  /**
   * Returns the LinearLayout root; container is a separate inner FrameLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }
      id = R.id.card_breast_feeding;
      CardView cardBreastFeeding = rootView.findViewById(id);
      if (cardBreastFeeding == null) {
        break missingId;
      }
      id = R.id.chip_activity;
      Chip chipActivity = rootView.findViewById(id);
      if (chipActivity == null) {
        break missingId;
      }
      id = R.id.chip_feeding;
      Chip chipFeeding = rootView.findViewById(id);
      if (chipFeeding == null) {
        break missingId;
      }
      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }
      id = R.id.chip_growth;
      Chip chipGrowth = rootView.findViewById(id);
      if (chipGrowth == null) {
        break missingId;
      }
      id = R.id.chip_teeth;
      Chip chipTeeth = rootView.findViewById(id);
      if (chipTeeth == null) {
        break missingId;
      }
      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.fab_stop;
      FloatingActionButton fabStop = rootView.findViewById(id);
      if (fabStop == null) {
        break missingId;
      }
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.layout_filter;
      HorizontalScrollView layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_breast_feeding;
      TextView tvBreastFeeding = rootView.findViewById(id);
      if (tvBreastFeeding == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.view_loading;
      ProgressBar viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      return new MainScreenBinding((LinearLayout) rootView, container, btnAdd, cardBreastFeeding,
          chipActivity, chipFeeding, chipGroup, chipGrowth, chipTeeth, emptyView, fabStop, ivAdd,
          ivAvatar, layoutFilter, recyclerView, tvBreastFeeding, tvDuration, tvName, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
