/*
 * Passes the given TeethTime to the repository's updateTeeth on the dispatcher, and UseCase.invoke
 * wraps the Unit outcome or any Exception in a Result.
 */
package app.teeth.interactor

import app.core.usecase.UseCase
import app.tracker.model.TeethTime
import app.tracker.repository.TeethRepository
import kotlinx.coroutines.CoroutineDispatcher

class DeleteTeethTimeUseCase(
        dispatcher: CoroutineDispatcher,
        private val repository: TeethRepository)
    : UseCase<TeethTime, Unit>(dispatcher) {

    override suspend fun doExecute(teethTime: TeethTime) = repository.updateTeeth(teethTime)
}
