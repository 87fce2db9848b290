package app.tracker.repository;

import app.tracker.model.FeedingType;
import app.tracker.model.TimeRange;

import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.domain.model.Food;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend calls; inserts resolve to a Long, updates to Unit.
 */
public interface FeedingRepository {
	/**
	 * getFoods filters by both range and FeedingType, while getBreasts takes the range only.
	 */
	Object getFoods(TimeRange range, FeedingType type, Continuation<? super List<Food>> continuation);
	
	Object insertFood(Food food, Continuation<? super Long> continuation);
	
	Object updateFood(Food food, Continuation<? super Unit> continuation);
	
	Object getBreasts(TimeRange range, Continuation<? super List<Breast>> continuation);
	
	Object insertBreast(Breast breast, Continuation<? super Long> continuation);
	
	Object updateBreast(Breast breast, Continuation<? super Unit> continuation);
}
