package app.injection.add.coroutine

import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.domain.model.injection.InjectionTime
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel

class SaveInjectionTask(private val viewModel: AddInjectionViewModel, private val timestamp: Long, private val name: String, private val times: List<InjectionTime>) {

    suspend fun invokeSuspend() {
        // totalTime must already hold a value before saving or the non-null assertion throws. It
        // is converted to Int for the Injection.
        val totalInjected = viewModel.totalTime.value!!.toInt()
        val injection = Injection(timestamp, name, times, totalInjected)
        val response = viewModel.insertUseCase.invoke(injection)
        viewModel.mutableSaved.j(CoroutineUtils.toEvent(response))
    }

}
