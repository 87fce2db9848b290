/*
 * Ignores its params and returns the child repository's hasChild answer, passing the continuation
 * through so the repository can suspend the caller.
 */
package app.usecase.child;

import app.core.usecase.UseCase;
import app.tracker.repository.ChildRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class LoadChildrenUseCase extends UseCase {
    /**
     * The only state this class holds; it is set once in the constructor from the parameter named
     * repository.
     */
    public final ChildRepository childRepository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        return childRepository.hasChild($completion);
    }
    
    public LoadChildrenUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    ChildRepository repository) {
        super(dispatcher);
        this.childRepository = repository;
    }
}
