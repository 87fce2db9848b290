package app.di.fragment

import app.event.Result
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel

class SaveSickTask(private val viewModel: SickViewModel, private val sick: Sick) {

    suspend fun invokeSuspend() {
        val response = viewModel.insertUseCase.invoke(sick)
        // Non-success results are dropped, so mutableResult changes only after a successful
        // insert.
        when (response) {
            is Result.Success -> {
                viewModel.mutableResult.j(response.data)
            }
        }
    }
}
