/*
 * Keeps typed references to a filter bar laid out in a LinearLayout: a Toolbar, three Chip
 * options, their ChipGroup and a HorizontalScrollView. The constructor copies each reference once
 * into a final field, so the binding points at the same views for its whole lifetime, and getRoot
 * returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FilterBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScroll;

  /**
   * Fields are final, so the chips a caller reads are fixed at construction; binding a different
   * inflated instance of the layout needs a new binding object.
   */
  public FilterBarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topAppBar, @NonNull Chip firstChip, @NonNull Chip secondChip,
      @NonNull Chip thirdChip, @NonNull ChipGroup chipGroup,
      @NonNull HorizontalScrollView chipScroll) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.chipGroup = chipGroup;
    this.chipScroll = chipScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
