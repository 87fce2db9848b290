/*
 * Turns each Child emitted by the upstream flow into a Result.Success, one output per input in the
 * same order, so consumers only ever receive the success case.
 */
package app.usecase.child

import app.event.Result
import alnotro.hai.babycare.domain.model.Child
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentChildFlow(private val upstream: Flow<Child>) : Flow<Result.Success<Child>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<Child>>) {
        upstream.collect(CurrentChildFlowCollector(collector))
    }

    class CurrentChildFlowCollector(private val downstream: FlowCollector<Result.Success<Child>>) :
        FlowCollector<Child> {
        /**
         * Upstream errors pass through without being wrapped.
         */
        override suspend fun emit(value: Child) {
            return downstream.emit(Result.Success(value))
        }
    }
}
