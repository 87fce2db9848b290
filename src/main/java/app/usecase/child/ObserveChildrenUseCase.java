/*
 * Streams the list of children: createFlow ignores its parameters, takes the repository's
 * observeChildren flow and returns it inside a ListChildFlow, which is what collectors of this use
 * case receive.
 */
package app.usecase.child;

import alnotro.hai.babycare.domain.model.Child;

import app.core.usecase.FlowUseCase;
import app.tracker.repository.ChildRepository;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class ObserveChildrenUseCase extends FlowUseCase<Object, List<Child>> {
    public final ChildRepository childRepository;
    
    @NotNull
    @Override
    public Flow createFlow(Object parameters) {
        // Nothing in this class changes the list; it only passes the repository flow into
        // ListChildFlow.
        Flow<List<Child>> flow = childRepository.observeChildren();
        return new ListChildFlow(flow);
    }
    
    public ObserveChildrenUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    ChildRepository childRepository) {
        super(dispatcher);
        this.childRepository = childRepository;
    }
}
