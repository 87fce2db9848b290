/*
 * Shows the selected date range as text in the label each time the bottle view model's dateRange
 * changes.
 */
package app.ui.feeding.bottle;

import app.base.BaseViewBindingFragment;
import app.databinding.FoodStatisticBinding;
import app.format.DateUtils2;
import app.tracker.model.TimeRange;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BottleRangeObserver implements Observer {
    public final BottleStatisticFragment fragment;

    public BottleRangeObserver(BottleStatisticFragment bottleStatisticFragment) {
        this.fragment = bottleStatisticFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewBindingFragment baseViewBindingFragment = this.fragment;
        TimeRange timeRange = (TimeRange) obj;
        int initMarker = BottleStatisticFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(baseViewBindingFragment, "this$0");
        // Both ends go through formatFullDate and are joined by " - ", so the label reads start
        // date, hyphen, end date; a null range fails when timeRange.start is read.
        String str = DateUtils2.INSTANCE.formatFullDate(timeRange.start) + " - " + DateUtils2.INSTANCE.formatFullDate(timeRange.end);
        ((FoodStatisticBinding) baseViewBindingFragment.getBinding()).dateText.setText(str);
    }
}
