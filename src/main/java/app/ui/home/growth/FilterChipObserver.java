/*
 * Observes the filter bit mask and checks each of the four chips whose bit is set, so the chips
 * show the stored filter.
 */
package app.ui.home.growth;

import androidx.lifecycle.Observer;

import app.databinding.MainScreenBinding;

import alnotro.hai.babycare.ui.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterChipObserver implements Observer {
    public final HomeFragment fragment;

    public FilterChipObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object filter) {
        // The & operations unbox the value, so a null filter would throw NullPointerException.
        final Integer it = (Integer) filter;

        MainScreenBinding mainScreenBinding = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding);
        // Bits map to chips as 8 to firstChip, 1 to secondChip, 2 to thirdChip and 4 to
        // fourthChip; for example, mask 9 checks firstChip and secondChip only.
        mainScreenBinding.fourthChip.setChecked((it & 4) != 0);
        MainScreenBinding mainScreenBinding2 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding2);
        mainScreenBinding2.secondChip.setChecked((it & 1) != 0);
        MainScreenBinding mainScreenBinding3 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding3);
        mainScreenBinding3.firstChip.setChecked((it & 8) != 0);
        MainScreenBinding mainScreenBinding4 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding4);
        mainScreenBinding4.thirdChip.setChecked((it & 2) != 0);
    }
}
