/*
 * Adapts a Flow of Child into a Flow of Result.Success by wrapping each upstream value as it
 * arrives, keeping order and count; upstream exceptions are not caught here.
 */
package app.usecase.child

import app.event.Result
import alnotro.hai.babycare.domain.model.Child
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChildInfoFlow(private val upstream: Flow<Child>) : Flow<Result.Success<Child>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<Child>>) {
        upstream.collect(ChildInfoFlowCollector(collector))
    }

    class ChildInfoFlowCollector(private val downstream: FlowCollector<Result.Success<Child>>) : FlowCollector<Child> {
        /**
         * Suspends until the downstream collector has handled the wrapped value.
         */
        override suspend fun emit(value: Child) {
            return downstream.emit(Result.Success(value))
        }
    }
}
