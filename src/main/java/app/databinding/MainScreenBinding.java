package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Main screen binding: a container, an action button, a card, four chips in a ChipGroup inside a
 * scroll view, a filter layout, a FAB, a list with its empty-state text, and a progress bar.
 */
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView card;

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
  public final LinearLayout filterLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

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
    this.card = card;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.chipGroup = chipGroup;
    this.thirdChip = thirdChip;
    this.fourthChip = fourthChip;
    this.filterLayout = filterLayout;
    this.fab = fab;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.chipScroll = chipScroll;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
  }

  /**
   * Returns the LinearLayout root; container is a separate inner FrameLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
