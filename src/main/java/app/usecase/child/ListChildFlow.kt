/*
 * Wraps each list emitted upstream in a Result.Success without changing it, so an empty list still
 * yields a success value.
 */
package app.usecase.child

import app.event.Result
import alnotro.hai.babycare.domain.model.Child
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListChildFlow(private val upstream: Flow<List<Child>>) : Flow<Result.Success<List<Child>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<Child>>>) {
        // Every collect call subscribes to the upstream again; nothing is cached or shared between
        // collectors.
        upstream.collect(ListChildFlowCollector(collector))
    }

    class ListChildFlowCollector(private val downstream: FlowCollector<Result.Success<List<Child>>>) :
        FlowCollector<List<Child>> {
        override suspend fun emit(value: List<Child>) {
            return downstream.emit(Result.Success(value))
        }
    }
}
