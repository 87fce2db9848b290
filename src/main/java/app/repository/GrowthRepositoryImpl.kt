/*
 * Saves growth measurements (weight, height and head) as GROWTH tracker rows, first looking for an
 * existing entry with the same id, child and time. A Boolean paired with the Growth decides
 * whether such an entry is replaced or the insert is refused. Unlike the feeding repository, the
 * child id comes from the Growth itself rather than from stored preferences.
 */
package app.repository

import app.data.entity.TrackerEntity
import app.format.EventLogger
import app.format.FormatUtils
import app.tracker.event.TrackerType
import app.tracker.repository.GrowthRepository
import alnotro.hai.babycare.data.cached.ApplicationDatabase
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.domain.model.tracker.GrowthExtra

class GrowthRepositoryImpl(
    private val database: ApplicationDatabase,
    private val analyticsHelper: EventLogger,
) : GrowthRepository {

    override suspend fun insertGrowth(growthWithFlag: Pair<Growth, Boolean>): Long {
        val (growth, overwrite) = growthWithFlag
        // Any exception from the lookup is swallowed and treated as no duplicate, so the insert
        // goes ahead.
        val existingEvent = runCatching {
            database.getBabyTrackerDao().findDuplicate(
                id = growth.id,
                babyId = growth.childId,
                time = growth.time,
                type = TrackerType.GROWTH.ordinal,
            )
        }.getOrNull()
        // Long.MIN_VALUE tells the caller an entry already exists and was not overwritten
        if (existingEvent != null && !overwrite) return Long.MIN_VALUE

        analyticsHelper.logEvent("growth_event")

        // When a duplicate exists and overwrite is true, its id is reused, so the new row is
        // written under that id instead of growth.id.
        val targetId = existingEvent?.id ?: growth.id
        return database.getBabyTrackerDao().insert(
            TrackerEntity(
                id = targetId,
                childId = growth.childId,
                note = "",
                date = growth.time,
                type = TrackerType.GROWTH,
                extraData = FormatUtils.moshi.adapter(GrowthExtra::class.java).toJson(
                    GrowthExtra(growth.weight, growth.height, growth.head),
                ),
            ),
        )
    }

    override suspend fun updateGrowth(growth: Growth) {
        analyticsHelper.logEvent("growth_event")
        database.getBabyTrackerDao().deleteById(growth.id)
    }
}
