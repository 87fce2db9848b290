/*
 * No-argument callback that deletes the growth entry the fragment is editing. Each invoke launches
 * a DeleteGrowthJob for that entry in the view model's coroutine scope and returns Unit at once,
 * without waiting for the job.
 */
package app.growth.add;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.domain.model.Growth;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

/**
 * @see GrowthInfoFragment
 */
public final class DeleteGrowthAction extends Lambda implements Function0 {
  public final GrowthInfoFragment fragment;

  @Override
   public Object invoke() {
    GrowthInfoFragment fragment = this.fragment;
        int i = GrowthInfoFragment.defaultValue;
        GrowthInfoViewModel viewModel = fragment.getViewModel();
        // The edited entry must be non-null; a null entry throws on the check below, before any
        // job is launched.
        Growth growth = this.fragment.getEditingGrowth();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(growth, "growth");
        // runs the removal of the edited entry in the view model's scope
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeleteGrowthJob(viewModel, growth, null), 3, null);
        // Because the job runs on its own, callers see this return before the deletion has
        // finished.
        return Unit.INSTANCE;
  }

  public DeleteGrowthAction(GrowthInfoFragment fragment) {
    // super(0) declares the lambda's arity as zero, matching Function0.
    super(0);
    this.fragment = fragment;
  }
}
