/*
 * Removes a Medicine by calling delete on the repository. The repository is typed as
 * BaseRepository but must really be a HealthRepositoryImpl.
 */
package interactor.medicine

import app.core.usecase.UseCase
import app.repository.HealthRepositoryImpl
import app.tracker.repository.BaseRepository
import alnotro.hai.babycare.domain.model.health.Medicine
import kotlinx.coroutines.CoroutineDispatcher

class DeleteMedicineUseCase (
  dispatcher: CoroutineDispatcher,
  private val repository: BaseRepository
) : UseCase<Medicine, Unit>(dispatcher) {
  public override suspend fun doExecute(params: Medicine): Unit {
    (repository as HealthRepositoryImpl).delete(params)
    return Unit
  }
}
