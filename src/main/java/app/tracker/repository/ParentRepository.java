package app.tracker.repository;

import alnotro.hai.babycare.domain.model.Parent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ParentRepository {
	/**
	 * Suspend call resolving to the Parent; updateParent resolves to Unit.
	 */
	Object getParent(Continuation<? super Parent> continuation);
	
	Object updateParent(Parent parent, Continuation<? super Unit> continuation);
}
