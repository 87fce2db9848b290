/*
 * Reads bottle feedings in a time span: doExecute casts params to a TimeRange and asks the
 * repository for foods of FeedingType.BOTTLE within it, declared as a List of Food.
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

public final class SaveBottleRecordUseCase extends UseCase<Object, List<Food>> {
    public final FeedingRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        TimeRange timeRange = (TimeRange) params;
        // The feeding type is fixed here, so this class and SaveFoodRecordUseCase run the same
        // repository query and differ only in this constant.
        return repository.getFoods(timeRange, FeedingType.BOTTLE, $completion);
    }
    
    public SaveBottleRecordUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    FeedingRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
