/*
 * Inserts a child by casting params to Child and calling the repository insert with the caller's
 * continuation; the UseCase type arguments declare the result as a Long.
 */
package app.usecase.child;

import alnotro.hai.babycare.domain.model.Child;

import app.core.usecase.UseCase;
import app.tracker.repository.ChildRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveChildUseCase extends UseCase<Object, Long> {
    public final ChildRepository childRepository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        Child child = (Child) params;
        // The suspending call's return value is passed back untouched.
        return childRepository.insertChild(child, $completion);
    }
    
    public SaveChildUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    ChildRepository childRepository) {
        super(dispatcher);
        this.childRepository = childRepository;
    }
}
