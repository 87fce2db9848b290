/*
 * Hands a Growth record to the repository's updateGrowth and returns Unit once that suspending
 * call finishes. The dispatcher is only passed on to the UseCase base.
 */
package app.usecase.growth

import app.core.usecase.UseCase
import app.tracker.repository.GrowthRepository
import alnotro.hai.babycare.domain.model.Growth
import kotlinx.coroutines.CoroutineDispatcher

class DeleteGrowthUseCase(
    private val repository: GrowthRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<Growth, Unit>(dispatcher) {

    public override suspend fun doExecute(params: Growth): Unit {
        repository.updateGrowth(params)
        return Unit
    }
}
