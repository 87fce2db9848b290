/*
 * Takes the date picked for a tooth as a millisecond value. It builds a new TeethTime record for
 * the current child and hands its insert to CoroutineUtils.launch with the teeth view model's
 * scope.
 */
package app.teeth;

import android.text.format.DateUtils;

import app.tracker.model.Teeth;
import app.tracker.model.TeethTime;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.teeth.TeethFragment;
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

/**
 * Saves the picked date as the time of a tooth; today's date is saved with the current time
 */
public final class TeethDateAction extends Lambda implements Function1 {
    public final TeethFragment fragment;
    public final Teeth teeth;

    @Override
    public Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // When the picked value falls on today, the current clock time is stored instead, so
        // today's entry carries the moment it was recorded.
        long time = DateUtils.isToday(longValue) ? System.currentTimeMillis() : longValue;
        TeethViewModel viewModel = (TeethViewModel) fragment.teethViewModel.getValue();
        // The child id comes from the fragment's babyModel value, and the tooth type ties the new
        // record to the tooth row.
        long babyId = ((TeethFragmentArgs) fragment.babyModel.getValue()).currentChild.id;
        int type = teeth.type;
        TeethTime teethTime = new TeethTime(0L, time, babyId, type, 1);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new InsertTeethSuspend(viewModel, teethTime, null), 3, null);
        return Unit.INSTANCE;
    }

    public TeethDateAction(TeethFragment fragment, Teeth teeth) {
        super(1);
        this.fragment = fragment;
        this.teeth = teeth;
    }
}
