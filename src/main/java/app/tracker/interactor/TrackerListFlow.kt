/*
 * Collecting this flow collects upstream through a TrackerListCollector, which re-emits each list
 * to the downstream collector as Result.Success in the same order. Nothing is caught, so an
 * upstream exception reaches the collector instead of becoming Result.Error.
 */
package app.tracker.interactor

import app.event.Result
import app.tracker.event.TrackerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every list emitted by the upstream flow in a successful Result.
class TrackerListFlow(internal val upstream: Flow<List<TrackerEvent>>) : Flow<Result.Success<List<TrackerEvent>>> {

    override suspend fun collect(collector: FlowCollector<Result.Success<List<TrackerEvent>>>) =
        upstream.collect(TrackerListCollector(collector))

    class TrackerListCollector(val collector: FlowCollector<Result.Success<List<TrackerEvent>>>): FlowCollector<List<TrackerEvent>> {

        override suspend fun emit(value: List<TrackerEvent>) = collector.emit(Result.Success(value))
    }
}
