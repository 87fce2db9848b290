/*
 * Reads tracker events of one type: doExecute casts params to a TrackerType and asks the
 * repository for matching events, which the UseCase type arguments declare as a List of
 * TrackerEvent.
 */
package app.tracker.interactor;

import app.core.usecase.UseCase;
import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;
import app.tracker.repository.TrackerEventRepository;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveGrowthUseCase extends UseCase<Object, List<TrackerEvent>> {
    public final TrackerEventRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // Params must be a TrackerType; any other type throws ClassCastException before the
        // repository is called.
        TrackerType trackerType = (TrackerType) params;
        return repository.getEventsByType(trackerType, $completion);
    }
    
    public SaveGrowthUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    TrackerEventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
