package app.ui.home.feeding.breast;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the day picked in the date picker (milliseconds) into the feeding time, keeping its clock
 * time.
 */
public final class DateSelectedCallback extends Lambda<Unit> implements Function1<Long, Unit> {
    public final BreastFragment fragment;

    public DateSelectedCallback(BreastFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Long date) {
        fragment.getBreastViewModel().updateDate(date);
        return Unit.INSTANCE;
    }
}
