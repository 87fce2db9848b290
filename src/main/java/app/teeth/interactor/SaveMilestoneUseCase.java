/*
 * Stores a teeth milestone: doExecute casts params to TeethTime and hands it, with the caller's
 * continuation, to the repository insert, returning whatever that suspending call returns.
 */
package app.teeth.interactor;

import app.core.usecase.UseCase;
import app.tracker.model.TeethTime;
import app.tracker.repository.TeethRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveMilestoneUseCase extends UseCase {
    public final TeethRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // Params of any other type throw ClassCastException here; null passes the cast and reaches
        // the repository as null.
        TeethTime teethTime = (TeethTime) params;
        return repository.insertTeeth(teethTime, $completion);
    }
    
    public SaveMilestoneUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    TeethRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
