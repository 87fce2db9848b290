/*
 * Streams the current child: createFlow disregards its parameters, takes the repository's
 * observeCurrentChild flow and returns it wrapped in a CurrentChildFlow.
 */
package app.usecase.child;

import alnotro.hai.babycare.domain.model.Child;

import app.core.usecase.FlowUseCase;
import app.tracker.repository.ChildRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class ObserveActiveChildUseCase extends FlowUseCase<Object, Child> {
    public final ChildRepository childRepository;
    
    @NotNull
    @Override
    public Flow createFlow(Object parameters) {
        // Each createFlow call builds a new wrapper, so every call gets its own CurrentChildFlow
        // around the repository flow.
        Flow<Child> flow = childRepository.observeCurrentChild();
        return new CurrentChildFlow(flow);
    }
    
    public ObserveActiveChildUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    ChildRepository childRepository) {
        super(dispatcher);
        this.childRepository = childRepository;
    }
}
