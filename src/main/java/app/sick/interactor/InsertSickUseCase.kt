/*
 * Saves a Sick through the repository's insertOrUpdate on the dispatcher, yielding
 * Result.Success(Unit) or Result.Error.
 */
package app.sick.interactor

import app.core.usecase.UseCase
import app.repository.HealthRepositoryImpl
import app.tracker.repository.BaseRepository
import alnotro.hai.babycare.domain.model.health.Sick
import kotlinx.coroutines.CoroutineDispatcher

class InsertSickUseCase(
        dispatcher: CoroutineDispatcher,
        private val repository: BaseRepository)
    : UseCase<Sick, Unit>(dispatcher) {

    /**
     * Any BaseRepository other than a HealthRepositoryImpl fails the cast, which comes back as
     * Result.Error.
     */
    override suspend fun doExecute(sick: Sick) = (repository as HealthRepositoryImpl).insertOrUpdate(sick)
}
