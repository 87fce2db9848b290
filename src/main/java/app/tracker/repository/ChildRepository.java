package app.tracker.repository;

import alnotro.hai.babycare.domain.model.Child;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow methods stream values; the others are suspend calls, insertChild resolving to a Long.
 */
public interface ChildRepository {
	Flow<List<Child>> observeChildren();
	
	Flow<Child> observeCurrentChild();
	
	Flow<Child> observeChild(long childId);
	
	Object insertChild(Child child, Continuation<? super Long> continuation);
	
	Object hasChild(Continuation<? super Boolean> continuation);
}
