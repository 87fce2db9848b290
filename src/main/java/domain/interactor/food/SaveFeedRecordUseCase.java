/*
 * Reads Breast records in a time span: doExecute casts params to a TimeRange and returns the
 * repository's getBreasts result for it, declared as a List of Breast.
 */
package domain.interactor.food;

import alnotro.hai.babycare.domain.model.Breast;
import java.util.List;

import app.core.usecase.UseCase;
import app.tracker.model.TimeRange;
import app.tracker.repository.FeedingRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveFeedRecordUseCase extends UseCase<Object, List<Breast>> {
    public final FeedingRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // Unlike the getFoods queries, no FeedingType is passed; the range alone selects the
        // records.
        TimeRange timeRange = (TimeRange) params;
        return repository.getBreasts(timeRange, $completion);
    }
    
    public SaveFeedRecordUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    FeedingRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
