/*
 * Deletes one Injection via the view model's delete use case, then stores the response's succeeded
 * value in mutableSaved, the same holder that SaveInjectionTask sets.
 */
package app.injection.add.coroutine

import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel
import app.event.succeeded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteInjectionTask(private val viewModel: AddInjectionViewModel, private val injection: Injection, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set only after this suspending call returns.
        val response = viewModel.deleteUseCase.invoke(injection)
        // Unlike the sick tasks, every outcome is passed on, not only success.
        viewModel.mutableSaved.value = response.succeeded
    }
}
