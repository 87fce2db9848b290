package app.tracker.repository;

import alnotro.hai.babycare.domain.model.Growth;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GrowthRepository {
	/**
	 * Takes a Growth paired with a Boolean flag and resolves to a Long.
	 */
	Object insertGrowth(Pair<Growth, Boolean> growth, Continuation<? super Long> continuation);
	
	Object updateGrowth(Growth growth, Continuation<? super Unit> continuation);
}
