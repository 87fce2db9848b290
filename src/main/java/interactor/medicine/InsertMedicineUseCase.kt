/*
 * Stores a Medicine through insertOrUpdate on the repository. The repository is declared as
 * BaseRepository but used as a HealthRepositoryImpl.
 */
package interactor.medicine

import app.core.usecase.UseCase
import app.repository.HealthRepositoryImpl
import app.tracker.repository.BaseRepository
import alnotro.hai.babycare.domain.model.health.Medicine
import kotlinx.coroutines.CoroutineDispatcher

class InsertMedicineUseCase (
  dispatcher: CoroutineDispatcher,
  private val repository: BaseRepository
) : UseCase<Medicine, Unit>(dispatcher) {
  public override suspend fun doExecute(params: Medicine): Unit {
    (repository as HealthRepositoryImpl).insertOrUpdate(params)
    return Unit
  }
}
