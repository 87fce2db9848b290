/*
 * Suspending read and update of the one Parent value this interface exposes.
 */
package app.tracker.repository;

import alnotro.hai.babycare.domain.model.Parent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ParentRepository {
	suspend fun getParent(): Parent
	
	suspend fun updateParent(parent: Parent)
}
