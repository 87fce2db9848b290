/*
 * Stores breast and food feeding events as generic tracker rows in one table. Each row is tagged
 * by TrackerType and owned by the child id read from PreferencesStore. Type-specific fields are
 * written as a Moshi JSON string in extraData, and toBreast and toFood turn the rows back into
 * Breast or Food when ranges are read. Each write logs an analytics event before touching the DAO.
 */
package app.repository

import app.data.entity.TrackerEntity
import app.data.entity.toBreast
import app.data.entity.toFood
import app.format.EventLogger
import app.format.FormatUtils
import app.storage.PreferencesStore
import app.tracker.event.TrackerType
import app.tracker.model.FeedingType
import app.tracker.model.TimeRange
import app.tracker.repository.FeedingRepository
import alnotro.hai.babycare.data.cached.ApplicationDatabase
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.domain.model.tracker.BreastExtra
import alnotro.hai.babycare.domain.model.tracker.FoodExtra

class FeedRepositoryImpl(
    private val database: ApplicationDatabase,
    private val localDataSource: PreferencesStore,
    private val analyticsHelper: EventLogger,
) : FeedingRepository {
    /**
     * Loads the current child's FOOD rows within the range, then filters by feedingType in memory,
     * so every food row in the range is read and mapped even when few match. The query takes the
     * enum ordinal, so reordering TrackerType constants changes which rows match.
     */
    override suspend fun getFoods(
        timeRange: TimeRange,
        feedingType: FeedingType,
    ) = database.getBabyTrackerDao().getBabyTrackerByRange(
        childId = getChild(),
        start = timeRange.start,
        end = timeRange.end,
        type = TrackerType.FOOD.ordinal,
    ).map {
        it.toFood()
    }.filter { it.type == feedingType }

    override suspend fun getBreasts(timeRange: TimeRange) =
        database.getBabyTrackerDao().getBabyTrackerByRange(
            childId = getChild(),
            start = timeRange.start,
            end = timeRange.end,
            type = TrackerType.BREAST.ordinal,
        ).map {
            it.toBreast()
        }

    override suspend fun updateBreast(breast: Breast) {
        analyticsHelper.logEvent(
            "breast_event",
        )
        val babyTrackerDao = database.getBabyTrackerDao()
        babyTrackerDao.deleteById(breast.id)
    }

    /**
     * Writes a BREAST row under the breast's own id. A null note is saved as an empty string, and
     * the left time, right time and amount go into the JSON extraData.
     */
    override suspend fun insertBreast(breast: Breast): Long {
        analyticsHelper.logEvent(
            "breast_event",
        )
        val babyTrackerDao = database.getBabyTrackerDao()
        return babyTrackerDao.insert(
            TrackerEntity(
                id = breast.id,
                childId = getChild(),
                note = breast.note ?: "",
                date = breast.time,
                type = TrackerType.BREAST,
                extraData = FormatUtils.moshi.adapter(BreastExtra::class.java).toJson(
                    BreastExtra(
                        breast.leftTimeInSeconds,
                        breast.rightTimeInSeconds,
                        breast.amount,
                    ),
                ),
            ),
        )
    }

    override suspend fun updateFood(food: Food) {
        analyticsHelper.logEvent(
            "food_event",
        )
        val babyTrackerDao = database.getBabyTrackerDao()
        babyTrackerDao.deleteById(food.id)
    }

    /**
     * Follows the same shape as insertBreast but for FOOD. The food's type, name, amount and unit
     * are serialized into extraData, and that type is what getFoods later filters on.
     */
    override suspend fun insertFood(food: Food): Long {
        analyticsHelper.logEvent(
            "food_event",
        )
        val babyTrackerDao = database.getBabyTrackerDao()
        return babyTrackerDao.insert(
            TrackerEntity(
                id = food.id,
                childId = getChild(),
                note = food.note,
                date = food.time,
                type = TrackerType.FOOD,
                extraData = FormatUtils.moshi.adapter(FoodExtra::class.java).toJson(
                    FoodExtra(
                        food.type,
                        food.name,
                        food.amount,
                        food.unit,
                    ),
                ),
            ),
        )
    }

    /**
     * Read fresh on every query and insert, so changing the stored value switches all later reads
     * and writes to another child.
     */
    private fun getChild() = localDataSource.getStoredLong()
}
