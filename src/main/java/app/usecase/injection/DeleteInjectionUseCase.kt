/*
 * Passes an Injection to the repository's updateInjection and returns Unit after that call
 * completes. The dispatcher goes unchanged to the UseCase base class.
 */
package app.usecase.injection

import app.core.usecase.UseCase
import app.tracker.repository.InjectionRepository
import alnotro.hai.babycare.domain.model.injection.Injection
import kotlinx.coroutines.CoroutineDispatcher

class DeleteInjectionUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: InjectionRepository
) : UseCase<Injection, Unit>(dispatcher) {

    public override suspend fun doExecute(params: Injection): Unit {
        repository.updateInjection(params)
        return Unit
    }
}
