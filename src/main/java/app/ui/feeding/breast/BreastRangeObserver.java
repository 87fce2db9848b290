/*
 * Puts the breast view model's current date range into the title label each time dateRange emits a
 * new value.
 */
package app.ui.feeding.breast;

import app.base.BaseViewBindingFragment;
import app.databinding.ChartBinding;
import app.format.DateUtils2;
import app.tracker.model.TimeRange;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BreastRangeObserver implements Observer {
    public final BreastStatisticFragment fragment;

    public BreastRangeObserver(BreastStatisticFragment breastStatisticFragment) {
        this.fragment = breastStatisticFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewBindingFragment baseViewBindingFragment = this.fragment;
        TimeRange timeRange = (TimeRange) obj;
        int initMarker = BreastStatisticFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(baseViewBindingFragment, "this$0");
        // Each end is rendered with formatFullDate, and the two are joined by " - " into one label
        // string; a null range fails as soon as timeRange.start is read.
        String str = DateUtils2.INSTANCE.formatFullDate(timeRange.start) + " - " + DateUtils2.INSTANCE.formatFullDate(timeRange.end);
        ((ChartBinding) baseViewBindingFragment.getBinding()).titleText.setText(str);
    }
}
