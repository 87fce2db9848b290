/*
 * Observer that reacts to any change of its observed value, whose content it ignores. It resets
 * the chart fragment's tab layout to its first tab and then starts a LoadGrowthListBlock in the
 * view model's coroutine scope, so the growth list is loaded again.
 */
package app.ui.growth.chart;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.Observer;

import app.databinding.TabbedBinding;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;
import alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class ChildChangeObserver implements Observer {

    public final GrowthChartFragment outerFragment;


    public ChildChangeObserver
    (GrowthChartFragment fragment) {
        this.outerFragment = fragment;
    }


    @Override 
    public final void onChanged(Object obj) {
        GrowthChartFragment growthChartFragment = outerFragment;
        int index = GrowthChartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter
        (growthChartFragment, "this$0");
        // getTabAt returns null when the layout has no tabs; the check below then throws.
        TabLayout.Tab firstTab =
                ((TabbedBinding) growthChartFragment.binding).tabLayout.getTabAt(0);
        Intrinsics.checkNotNull(firstTab);
        firstTab.select();
        GrowthChartViewModel viewModel = growthChartFragment.getViewModel();
        // Throws if the fragment has no view model, before any coroutine is started.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch
        (ViewModelKt.getViewModelScope(viewModel),
                null, null, new LoadGrowthListBlock(viewModel,
                        null
                ), 3, (Object) null);
    }
}
