/*
 * Stores one baby activity by casting params to BabyActivity and passing it, with the caller's
 * continuation, to the repository insert, whose result is returned unchanged.
 */
package app.usecase.activity;

import alnotro.hai.babycare.domain.model.BabyActivity;

import app.core.usecase.UseCase;
import app.tracker.repository.ActivityRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveActivityUseCase extends UseCase {
    public final ActivityRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // A non-BabyActivity argument fails here with ClassCastException, so the repository never
        // sees it.
        BabyActivity babyActivity = (BabyActivity) params;
        return repository.insertActivity(babyActivity, $completion);
    }
    
    public SaveActivityUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    ActivityRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
