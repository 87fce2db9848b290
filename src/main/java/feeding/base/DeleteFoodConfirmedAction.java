/*
 * Runs after the user confirms deletion: if the page's arguments carry a Food, it launches
 * DeleteFoodAction for it in the FeedingViewModel's viewModelScope, so the work carries on after
 * the dialog closes and is cancelled when the view model is cleared.
 */
package feeding.base;

import app.ui.food.statistic.CoroutineUtils;
import app.ui.home.feeding.DeleteFoodAction;

import alnotro.hai.babycare.domain.model.Food;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

public final class DeleteFoodConfirmedAction extends Lambda implements Function0 {
    public final FeedingBaseFragment fragment;

    public DeleteFoodConfirmedAction(FeedingBaseFragment feedingBaseFragment) {
        super(0);
        this.fragment = feedingBaseFragment;
    }

    @Override
    public Object invoke() {
        Food food = this.fragment.getArgs().food;
        // A new entry has no food in its arguments, so confirming does nothing.
        if (food != null) {
            FeedingViewModel model = this.fragment.getFeedingViewModel();
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new DeleteFoodAction(model, food, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
