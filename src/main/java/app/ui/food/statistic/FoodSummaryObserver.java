/*
 * Writes each new date range from LiveData into the fragment's date text as the full start date, a
 * dash, then the full end date.
 */
package app.ui.food.statistic;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.databinding.FoodStatisticBinding;
import app.format.DateUtils2;
import app.tracker.model.TimeRange;

public final class FoodSummaryObserver implements Observer {
    public final FoodStatisticFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        FoodStatisticFragment foodStatisticFragment = this.fragment;
        TimeRange timeRange = (TimeRange) obj;
        int i = FoodStatisticFragment.INIT_TRIGGER;
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        // The text is rebuilt on every change and keeps no state, so a repeated value simply
        // rewrites the same text.
        String text = dateUtils2.formatFullDate(timeRange.start) + " - " + dateUtils2.formatFullDate(timeRange.end);
        ViewBinding vb = foodStatisticFragment.binding;
        ((FoodStatisticBinding) vb).dateText.setText(text);
    }

    public FoodSummaryObserver(FoodStatisticFragment fragment) {
        this.fragment = fragment;
    }
}
