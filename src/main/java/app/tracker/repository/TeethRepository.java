package app.tracker.repository;

import app.tracker.model.TeethTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TeethRepository {
	/**
	 * Both take a TeethTime; insert resolves to a Long, update to Unit.
	 */
	Object insertTeeth(TeethTime teethTime, Continuation<? super Long> continuation);
	
	Object updateTeeth(TeethTime teethTime, Continuation<? super Unit> continuation);
}
