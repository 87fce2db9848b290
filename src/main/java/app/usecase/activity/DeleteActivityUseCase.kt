/*
 * Deletes one BabyActivity by handing it to ActivityRepository.deleteActivity, yielding Unit; the
 * dispatcher is only forwarded to the UseCase base class constructor.
 */
package app.usecase.activity

import app.core.usecase.UseCase
import app.tracker.repository.ActivityRepository
import alnotro.hai.babycare.domain.model.BabyActivity
import kotlinx.coroutines.CoroutineDispatcher

class DeleteActivityUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: ActivityRepository
) : UseCase<BabyActivity, Unit>(dispatcher) {
    override suspend fun doExecute(params: BabyActivity) {
        return repository.deleteActivity(params)
    }
}
