/*
 * Suspending store operations for BabyActivity: insert returns a Long, delete returns nothing.
 */
package app.tracker.repository;

import alnotro.hai.babycare.domain.model.BabyActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActivityRepository {
	suspend fun insertActivity(activity: BabyActivity): Long
	
	suspend fun deleteActivity(activity: BabyActivity)
}
