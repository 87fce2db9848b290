/*
 * Tracker events as one mixed list: a Flow to observe them, plus suspend calls to test for any and
 * filter by TrackerType.
 */
package app.tracker.repository;

import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TrackerEventRepository {
	fun observeEvents(): Flow<List<TrackerEvent>>
	
	suspend fun hasEvents(): Boolean
	
	suspend fun getEventsByType(type: TrackerType): List<TrackerEvent>
}
