package app.di.fragment

import app.event.Result
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel

class DeleteSickTask(private val viewModel: SickViewModel, private val sick: Sick) {

    suspend fun invokeSuspend() {
        val response = viewModel.deleteUseCase.invoke(sick)
        // Only a success result reaches mutableResult; any other result is silently ignored.
        when (response) {
            is Result.Success -> viewModel.mutableResult.j(response.data)
        }
    }
}
