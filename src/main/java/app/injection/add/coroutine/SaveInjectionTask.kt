package app.injection.add.coroutine

import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.domain.model.injection.InjectionTime
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel
import app.event.succeeded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveInjectionTask(private val viewModel: AddInjectionViewModel, private val timestamp: Long, private val name: String, private val times: List<InjectionTime>, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // totalInjectTime must already hold a value before saving or the non-null assertion throws. It
        // is converted to Int for the Injection.
        val totalInjected = viewModel.totalInjectTime.value!!.toInt()
        val injection = Injection(timestamp, name, times, totalInjected)
        val response = viewModel.insertUseCase.invoke(injection)
        viewModel.mutableSaved.value = response.succeeded
    }

}
