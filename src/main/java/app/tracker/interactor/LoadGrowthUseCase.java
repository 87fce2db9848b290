/*
 * Ignores its params and answers only with the repository's hasEvents query, passing the caller's
 * continuation so the suspending call can resume it.
 */
package app.tracker.interactor;

import app.core.usecase.UseCase;
import app.tracker.repository.TrackerEventRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class LoadGrowthUseCase extends UseCase {
    public final TrackerEventRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // The result is returned unchanged, so a suspension signal reaches the caller as is.
        return repository.hasEvents($completion);
    }
    
    public LoadGrowthUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    TrackerEventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
