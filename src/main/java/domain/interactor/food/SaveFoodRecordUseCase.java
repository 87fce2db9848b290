/*
 * Reads food feedings in a time span: doExecute casts params to TimeRange and asks the repository
 * for foods of FeedingType.FOOD in that range, declared as a List of Food.
 */
package domain.interactor.food;

import alnotro.hai.babycare.domain.model.Food;
import java.util.List;

import app.core.usecase.UseCase;
import app.tracker.model.FeedingType;
import app.tracker.model.TimeRange;
import app.tracker.repository.FeedingRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveFoodRecordUseCase extends UseCase<Object, List<Food>> {
    public final FeedingRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        TimeRange timeRange = (TimeRange) params;
        // Same query as SaveBottleRecordUseCase except for the FeedingType constant; changing one
        // class does not change the other.
        return repository.getFoods(timeRange, FeedingType.FOOD, $completion);
    }
    
    public SaveFoodRecordUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    FeedingRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
