/*
 * Streams one child chosen by id: the parameters carry the id as any Number, which is turned into
 * a long, used to observe that child in the repository and wrapped in a ChildInfoFlow.
 */
package app.usecase.child;

import alnotro.hai.babycare.domain.model.Child;

import app.core.usecase.FlowUseCase;
import app.tracker.repository.ChildRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class ObserveChildUseCase extends FlowUseCase<Object, Child> {
    public final ChildRepository childRepository;
    
    @NotNull
    @Override
    public Flow createFlow(Object parameters) {
        // Any Number works: Integer 7 becomes 7L and Double 7.9 becomes 7L by truncation; null
        // passes the cast but throws NullPointerException at longValue.
        long childId = ((Number) parameters).longValue();
        Flow<Child> flow = childRepository.observeChild(childId);
        return new ChildInfoFlow(flow);
    }
    
    public ObserveChildUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    ChildRepository childRepository) {
        super(dispatcher);
        this.childRepository = childRepository;
    }
}
