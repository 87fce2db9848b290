package app.ui.home.feeding.breast;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the hour and minute picked in the time picker into the feeding time, keeping its day.
 */
public final class TimeSelectedCallback extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final BreastFragment fragment;

    public TimeSelectedCallback(BreastFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer hour, Integer minute) {
        fragment.getBreastViewModel().updateTimeOfDay(hour, minute);
        return Unit.INSTANCE;
    }
}
