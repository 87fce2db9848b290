/*
 * Deletes the injection passed as the screen's navigation argument by launching
 * DeleteInjectionTask in the view model's scope. AddInjectionMenuListener triggers it from the
 * confirmation dialog's positive button through DeleteClickListener.
 */
package app.injection.add.coroutine;

import alnotro.hai.babycare.domain.model.injection.Injection;
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel;

import app.ui.food.statistic.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

public final class DeleteInjectionAction extends Lambda implements Function0 {
    public final AddInjectionFragment fragment;

    public DeleteInjectionAction(AddInjectionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AddInjectionFragment fragment = this.fragment;
        AddInjectionViewModel viewModel = fragment.getViewModel();
        Injection injection = this.fragment.getArgs().injection;
        // Deleting needs an existing entry. With no injection argument this throws before anything
        // is launched.
        Intrinsics.checkNotNull(injection);
        Job job = viewModel.job;
        // This uses the same job guard as save, so delete does not start while the stored job's
        // isActive() is true.
        if (job == null || !job.isActive()) {
            viewModel.job = CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeleteInjectionTask(viewModel, injection, null), 3, null);
        }
        // Returns Unit, as a Kotlin Function0 must, whether or not a task was launched.
        return Unit.INSTANCE;
    }
}
