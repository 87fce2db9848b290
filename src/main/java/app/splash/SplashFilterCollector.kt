package app.splash

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
class SplashFilterCollector(private val upstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * False values are dropped silently, so the upstream collector only ever receives true.
     */
    override suspend fun emit(value: Boolean) {
        if (value) upstream.emit(value)
    }
}
