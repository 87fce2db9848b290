/*
 * Injection records: observeInjections streams the full list as a Flow, while suspend calls insert
 * one, returning a Long, or update one.
 */
package app.tracker.repository;

import alnotro.hai.babycare.domain.model.injection.Injection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface InjectionRepository {
	fun observeInjections(): Flow<List<Injection>>
	
	suspend fun insertInjection(injection: Injection): Long
	
	suspend fun updateInjection(injection: Injection)
}
