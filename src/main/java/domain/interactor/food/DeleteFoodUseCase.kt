/*
 * Passes a Food to FeedingRepository.updateFood and yields Unit; the dispatcher is only forwarded
 * to the UseCase base class constructor.
 */
package domain.interactor.food

import app.core.usecase.UseCase
import app.tracker.repository.FeedingRepository
import alnotro.hai.babycare.domain.model.Food
import kotlinx.coroutines.CoroutineDispatcher

class DeleteFoodUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: FeedingRepository
) : UseCase<Food, Unit>(dispatcher) {
    override suspend fun doExecute(params: Food) {
        return repository.updateFood(params)
    }
}
