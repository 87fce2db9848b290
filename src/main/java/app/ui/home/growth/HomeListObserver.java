/*
 * Observes the merged timeline list and hides the loading view. It shows the empty view or the
 * filter bar depending on whether the view model holds any trackers, then hands the list to the
 * fragment's adapter.
 */
package app.ui.home.growth;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.MainScreenBinding;

import alnotro.hai.babycare.ui.main.home.HomeFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeListObserver implements Observer {
    public final HomeFragment fragment;

    public HomeListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object events) {
        List items = (List) events;
        MainScreenBinding mainScreenBinding = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding);
        View view = mainScreenBinding.viewLoading;
        Intrinsics.checkNotNullExpressionValue(view, "binding.viewLoading");
        // Emptiness comes from the unfiltered trackers, not from the incoming list. A filter that
        // hides every entry still shows the filter bar, so the user can change the filter, and the
        // empty view stays hidden.
        boolean empty = fragment.getViewModel().trackers.isEmpty();
        // This hides the loading view that ChipFilterChangeListener shows, on every update.
        view.setVisibility(8);
        MainScreenBinding mainScreenBinding2 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding2);
        View view2 = mainScreenBinding2.emptyView;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.emptyView");
        view2.setVisibility(empty ? 0 : 8);
        MainScreenBinding mainScreenBinding3 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding3);
        View view3 = mainScreenBinding3.layoutFilter;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.layoutFilter");
        // VISIBLE (0) when trackers exist and GONE (8) otherwise, always the opposite of the empty
        // view.
        byte filterVisibility = !empty ? (byte) 0 : (byte) 8;
        view3.setVisibility(filterVisibility);
        fragment.adapter.submitList(items);
    }
}
