/*
 * Zero-argument callback that removes the recorded time of one tooth. It hands a
 * DeleteTeethSuspend for the stored Teeth to CoroutineUtils.launch with the teeth view model's
 * scope.
 */
package app.teeth;

import app.tracker.model.Teeth;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.teeth.TeethFragment;
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

/**
 * Deletes the recorded time of a tooth through the fragment's view model
 */
public final class TeethDeleteAction extends Lambda implements Function0 {
    public final TeethFragment fragment;
    public final Teeth teeth;

    @Override
    public Object invoke() {
        TeethViewModel viewModel = (TeethViewModel) fragment.teethViewModel.getValue();
        // The Teeth is captured at construction, so the delete applies to the row that built this
        // action even if the list has changed since.
        Teeth teeth = this.teeth;
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new DeleteTeethSuspend(viewModel, teeth, null), 3, null);
        return Unit.INSTANCE;
    }

    public TeethDeleteAction(TeethFragment fragment, Teeth teeth) {
        super(0);
        this.fragment = fragment;
        this.teeth = teeth;
    }
}
