/*
 * Streams injection lists: createFlow ignores its parameters, takes the repository's
 * observeInjections flow, builds a GetListInjectionUseCase around it and returns the flow produced
 * by its execute call.
 */
package app.usecase.injection;

import alnotro.hai.babycare.domain.model.injection.Injection;

import app.core.usecase.FlowUseCase;
import app.tracker.repository.InjectionRepository;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class ObserveInjectionsUseCase extends FlowUseCase<Object, List<Injection>> {
    public final InjectionRepository repository;
    
    @NotNull
    @Override
    public Flow createFlow(Object parameters) {
        Flow<List<Injection>> flow = repository.observeInjections();
        // The returned Flow comes from calling execute, not from the wrapper object itself, and a
        // fresh GetListInjectionUseCase is made on every createFlow call.
        return new GetListInjectionUseCase(flow).execute();
    }
    
    public ObserveInjectionsUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    InjectionRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
