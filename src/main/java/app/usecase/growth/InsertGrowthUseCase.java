/*
 * Inserts a growth entry given as a kotlin Pair, passed straight to the repository; the declared
 * result type is Long.
 */
package app.usecase.growth;

import app.core.usecase.UseCase;
import app.tracker.repository.GrowthRepository;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class InsertGrowthUseCase extends UseCase<Object, Long> {
    public final GrowthRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // The cast is to the raw Pair, so the types of its two parts are not checked here and
        // reach the repository as they are.
        Pair growth = (Pair) params;
        return repository.insertGrowth(growth, $completion);
    }
    
    public InsertGrowthUseCase(@NotNull
    GrowthRepository repository, @NotNull
    CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.repository = repository;
    }
}
