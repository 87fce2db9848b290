/*
 * Builds a stream of tracker event lists: createFlow ignores its parameters, takes the
 * repository's observeEvents flow and returns it wrapped in a TrackerListFlow, so collectors see
 * the wrapper rather than the raw repository flow.
 */
package app.tracker.interactor;

import app.core.usecase.FlowUseCase;
import app.tracker.event.TrackerEvent;
import app.tracker.repository.TrackerEventRepository;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class ObserveGrowthListUseCase extends FlowUseCase<Object, List<TrackerEvent>> {
    public final TrackerEventRepository repository;
    
    @NotNull
    @Override
    public Flow createFlow(Object parameters) {
        Flow<List<TrackerEvent>> flow = repository.observeEvents();
        return new TrackerListFlow(flow);
    }
    
    /**
     * Takes the repository first and the dispatcher second, the reverse order of most other use
     * cases here, which matters when wiring arguments by position.
     */
    public ObserveGrowthListUseCase(@NotNull
    TrackerEventRepository repository, @NotNull
    CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.repository = repository;
    }
}
