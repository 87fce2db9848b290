package app.ui.home.feeding.breast;

import androidx.lifecycle.ViewModelKt;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the delete is confirmed: deletes the feeding the form was opened with; a new entry has
 * nothing to delete.
 */
public final class DeleteCallback extends Lambda<Unit> implements Function0<Unit> {
    public final BreastFragment fragment;

    public DeleteCallback(BreastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Breast breast = fragment.getArgs().breast;
        if (breast != null) {
            BreastViewModel model = fragment.getBreastViewModel();
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new DeleteBreastAction(model, breast, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
