/*
 * Inserts one Sick record via the view model's insert use case and, on success, publishes the
 * returned data to its result holder.
 */
package app.di.fragment

import app.event.Result
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSickTask(private val viewModel: SickViewModel, private val sick: Sick, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.insertUseCase.invoke(sick)
        // Any other result is dropped, leaving the holder unchanged.
        when (response) {
            is Result.Success -> {
                viewModel.mutableResult.value = response.data
            }
            else -> {}
        }
    }
}
