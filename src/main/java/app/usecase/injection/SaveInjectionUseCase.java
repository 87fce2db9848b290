/*
 * Stores an injection by casting params to Injection and handing it, with the caller's
 * continuation, to the repository insert, returning that call's result unchanged.
 */
package app.usecase.injection;

import alnotro.hai.babycare.domain.model.injection.Injection;

import app.core.usecase.UseCase;
import app.tracker.repository.InjectionRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveInjectionUseCase extends UseCase {
    public final InjectionRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // A wrong params type throws ClassCastException here; null passes the cast and is
        // forwarded as null.
        Injection injection = (Injection) params;
        return repository.insertInjection(injection, $completion);
    }
    
    public SaveInjectionUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    InjectionRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
