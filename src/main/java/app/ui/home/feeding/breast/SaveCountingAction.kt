/*
 * Saves the counted left and right durations as a new breast record, then stops the counter.
 */
package app.ui.home.feeding.breast

import app.tracker.model.VolumeUnit
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveCountingAction(private val service: CountingService, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val insertBreastUseCase = service.repository
    // Integer division drops partial seconds, so 65,900 ms becomes 65, and a null value throws
    // here.
    val intValue = (service.leftSecondsData.value!! / 1000L).toInt()
    val i = (service.rightSecondsData.value!! / 1000L).toInt()
    insertBreastUseCase(
        Breast(0L, 0L, intValue, i, 0, VolumeUnit.MIL, "", 3)
    )
    // This is reached only after the insert call returns.
    service.stopCounting()
}
}
