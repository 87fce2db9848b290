package app.tracker.repository;

import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TrackerEventRepository {
	/**
	 * observeEvents streams lists; hasEvents and getEventsByType are one-shot suspend calls.
	 */
	Flow<List<TrackerEvent>> observeEvents();
	
	Object hasEvents(Continuation<? super Boolean> continuation);
	
	Object getEventsByType(TrackerType type, Continuation<? super List<? extends TrackerEvent>> continuation);
}
