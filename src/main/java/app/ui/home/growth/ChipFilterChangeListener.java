/*
 * Runs whenever a filter chip is toggled. It rebuilds a bit mask from the checked state of every
 * chip and shows the loading view. It then stores the mask in the view model's filter and launches
 * MergeTimelineAction on the view model scope to rebuild the timeline. The button and isChecked
 * arguments are ignored, because the mask always reflects all chips at once.
 */
package app.ui.home.growth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.databinding.MainScreenBinding;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.material.chip.Chip;

import alnotro.hai.babycare.ui.main.home.HomeFragment;
import alnotro.hai.babycare.ui.main.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class ChipFilterChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public ChipFilterChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int filter = 0;
        MainScreenBinding mainScreenBinding = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding);
        ViewGroup chipGroup = mainScreenBinding.chipGroup;
        Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.chipGroup");
        int index = 0;
        // An empty chip group gives lastIndex -1, so the loop is skipped and the filter stays 0.
        int lastIndex = chipGroup.getChildCount() - 1;
        // Each checked chip sets the bit of its position.
        if (lastIndex >= 0) {
            while(true) {
                int current = index++;
                View child = chipGroup.getChildAt(current);
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
                // Every child of chipGroup is cast to Chip, so any other kind of view inside the
                // group throws ClassCastException.
                if (((Chip)child).isChecked()) {
                    // Example: chips at positions 0 and 2 checked give 1 | 4 = 5;
                    // MergeTimelineAction reads bit 1 as food, 2 as growth, 4 as teeth and 8 as
                    // activity.
                    filter |= 1 << current;
                }
                if (current == lastIndex) {
                    break;
                }
            }
        }
        MainScreenBinding mainScreenBinding2 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding2);
        View view = mainScreenBinding2.viewLoading;
        Intrinsics.checkNotNullExpressionValue(view, "binding.viewLoading");
        // HomeListObserver hides the loading view again on its next update.
        view.setVisibility(View.VISIBLE);
        HomeViewModel homeViewModel = fragment.getViewModel();
        // setValue stores the mask synchronously, so it is in place before the launched merge
        // reads _filter.
        homeViewModel._filter.setValue(Integer.valueOf(filter));
        // The merge runs on homeViewModel.dispatcher inside viewModelScope, so clearing the view
        // model cancels it.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(homeViewModel), homeViewModel.dispatcher, null,
                new MergeTimelineAction(homeViewModel, null), 2, null);
    }
}
