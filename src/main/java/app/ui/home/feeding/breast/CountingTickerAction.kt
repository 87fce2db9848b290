package app.ui.home.feeding.breast

import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CountingTickerAction(private val service: CountingService, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // tickerChannel must be set first; the loop suspends between ticks and ends when it closes.
    val it = service.tickerChannel!!.iterator()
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
}
