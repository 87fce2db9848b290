/*
 * Loads the parent record by ignoring params and returning the repository's getParent result,
 * which the UseCase type arguments declare as a Parent.
 */
package app.usecase.settings;

import alnotro.hai.babycare.domain.model.Parent;

import app.core.usecase.UseCase;
import app.tracker.repository.ParentRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class LoadSettingsUseCase extends UseCase<Object, Parent> {
    public final ParentRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // The continuation is forwarded so the repository call can suspend and later resume the
        // caller.
        return repository.getParent($completion);
    }
    
    public LoadSettingsUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    ParentRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
