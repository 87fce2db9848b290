/*
 * Saves a Parent through the repository's updateParent and returns Unit when that suspending call
 * returns. The dispatcher is only forwarded to the UseCase base.
 */
package app.usecase.settings

import app.core.usecase.UseCase
import app.tracker.repository.ParentRepository
import alnotro.hai.babycare.domain.model.Parent
import kotlinx.coroutines.CoroutineDispatcher

class InsertParentUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: ParentRepository
) : UseCase<Parent, Unit>(dispatcher) {
    public override suspend fun doExecute(params: Parent): Unit {
        repository.updateParent(params)
        return Unit
    }
}
