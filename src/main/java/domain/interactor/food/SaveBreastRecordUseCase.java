/*
 * Stores a Breast record by casting params to Breast and forwarding it, with the caller's
 * continuation, to the repository insert, whose result is returned as is.
 */
package domain.interactor.food;

import alnotro.hai.babycare.domain.model.Breast;

import app.core.usecase.UseCase;
import app.tracker.repository.FeedingRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveBreastRecordUseCase extends UseCase {
    public final FeedingRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // Any params that are not a Breast throw ClassCastException before the repository is
        // touched.
        Breast breast = (Breast) params;
        return repository.insertBreast(breast, $completion);
    }
    
    public SaveBreastRecordUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    FeedingRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
