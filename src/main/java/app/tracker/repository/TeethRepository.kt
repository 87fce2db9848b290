/*
 * Suspending writes of TeethTime events: insert returns a Long, update returns nothing.
 */
package app.tracker.repository;

import app.tracker.model.TeethTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TeethRepository {
	suspend fun insertTeeth(teethTime: TeethTime): Long
	
	suspend fun updateTeeth(teethTime: TeethTime)
}
