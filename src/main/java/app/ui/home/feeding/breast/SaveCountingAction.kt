package app.ui.home.feeding.breast

import app.tracker.model.VolumeUnit
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService

suspend fun SaveCountingAction(service: CountingService) {
    val insertBreastUseCase = service.insertBreastUseCase
    // The values are in milliseconds, and division truncates, e.g. 90500 becomes 90 seconds.
    val intValue = (service.leftSecondsData.value!! / 1000L).toInt()
    val i = (service.rightSecondsData.value!! / 1000L).toInt()
    insertBreastUseCase(
        Breast(left = intValue, right = i, volume = 0, unit = VolumeUnit.MIL, note = "")
    )
    // Counting stops only after the insert returns.
    service.stopCounting()
}
