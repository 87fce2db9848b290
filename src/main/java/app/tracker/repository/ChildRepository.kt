/*
 * Child access: Flows stream all children, the current child or one child by id, while suspend
 * calls insert and check existence.
 */
package app.tracker.repository;

import alnotro.hai.babycare.domain.model.Child;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ChildRepository {
	fun observeChildren(): Flow<List<Child>>
	
	fun observeCurrentChild(): Flow<Child>
	
	fun observeChild(childId: Long): Flow<Child>
	
	suspend fun insertChild(child: Child): Long
	
	suspend fun hasChild(): Boolean
}
