/*
 * Passes a Breast to FeedingRepository.updateBreast and yields Unit; the dispatcher is only
 * forwarded to the UseCase base class constructor.
 */
package domain.interactor.food

import app.core.usecase.UseCase
import app.tracker.repository.FeedingRepository
import alnotro.hai.babycare.domain.model.Breast
import kotlinx.coroutines.CoroutineDispatcher

class DeleteBreastUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: FeedingRepository
) : UseCase<Breast, Unit>(dispatcher) {
    override suspend fun doExecute(params: Breast) {
        return repository.updateBreast(params)
    }
}
