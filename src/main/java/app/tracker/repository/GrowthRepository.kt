/*
 * Suspending Growth writes; insert takes the growth paired with a Boolean and returns a Long.
 */
package app.tracker.repository;

import alnotro.hai.babycare.domain.model.Growth;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GrowthRepository {
	suspend fun insertGrowth(growth: Pair<Growth, Boolean>): Long
	
	suspend fun updateGrowth(growth: Growth)
}
