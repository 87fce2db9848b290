package app.ui.home.feeding.breast

import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService

suspend fun CountingTickerAction(service: CountingService) {
    // timerJob must be set first; the loop suspends between ticks and ends when it closes.
    val it = service.timerJob!!.iterator()
    while (it.hasNext()) {
        it.next()
        val currentTimeMillis = System.currentTimeMillis()
        // Adds the time since the previous tick to the side that is running.
        if (service.isLeftRunning.value == true) {
            val liveData = service.leftSecondsData
            liveData.value = currentTimeMillis - service.elapsed + liveData.value!!
        } else {
            val liveData2 = service.rightSecondsData
            liveData2.value = currentTimeMillis - service.elapsed + liveData2.value!!
        }
        // Set after adding, so each tick adds only the gap since the last one (e.g. 1000 to 2500
        // adds 1500 ms).
        service.elapsed = currentTimeMillis
    }
}
