/*
 * Declares suspend calls that read food and breast feedings within a time range, and insert or
 * update each kind separately.
 */
package app.tracker.repository;

import app.tracker.model.FeedingType;
import app.tracker.model.TimeRange;

import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.domain.model.Food;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FeedingRepository {
	suspend fun getFoods(range: TimeRange, type: FeedingType): List<Food>
	
	suspend fun insertFood(food: Food): Long
	
	suspend fun updateFood(food: Food)
	
	/**
	 * Unlike getFoods, this read takes no FeedingType filter.
	 */
	suspend fun getBreasts(range: TimeRange): List<Breast>
	
	suspend fun insertBreast(breast: Breast): Long
	
	suspend fun updateBreast(breast: Breast)
}
