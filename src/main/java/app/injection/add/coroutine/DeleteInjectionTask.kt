package app.injection.add.coroutine

import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel

class DeleteInjectionTask(private val viewModel: AddInjectionViewModel, private val injection: Injection) {

    suspend fun invokeSuspend() {
        val response = viewModel.deleteUseCase.invoke(injection)
        // Unlike the sick tasks, every outcome goes to toEvent, not only success.
        viewModel.mutableSaved.j(CoroutineUtils.toEvent(response))
    }
}
