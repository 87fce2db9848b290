/*
 * Reads and writes a child's tracker events through one unified table in ApplicationDatabase,
 * mapping each stored TrackerEntity to a TrackerEvent. Reads are scoped to the child id taken from
 * localDataSource.storedLong at the moment of each call. hasEvents copies rows from five per-type
 * tables (teeth, growth, breast, food, activities) into the unified table, serializing each row's
 * type-specific fields to JSON with Moshi. It then sets a boolean preference so the copy runs only
 * once.
 */
package app.repository

import app.data.entity.TrackerEntity
import app.data.entity.toDomainModel
import app.format.FormatUtils
import app.storage.PreferencesStore
import app.tracker.event.TrackerEvent
import app.tracker.event.TrackerType
import app.tracker.repository.TrackerEventRepository
import alnotro.hai.babycare.data.cached.ApplicationDatabase
import alnotro.hai.babycare.domain.model.tracker.BabyActivityExtra
import alnotro.hai.babycare.domain.model.tracker.BreastExtra
import alnotro.hai.babycare.domain.model.tracker.FoodExtra
import alnotro.hai.babycare.domain.model.tracker.GrowthExtra
import alnotro.hai.babycare.domain.model.tracker.TeethExtra
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * All methods share the two constructor collaborators: database holds the rows, and
 * localDataSource supplies the child id and the one-time copy flag.
 */
class BabyTrackerRepositoryImpl(
    val database: ApplicationDatabase,
    val localDataSource: PreferencesStore
) : TrackerEventRepository {

    /**
     * The child id is read once, when the flow is built, so an existing flow never sees a later
     * change to storedLong. Each emitted list is mapped entity by entity.
     */
    override fun observeEvents(): Flow<List<TrackerEvent>> {
        val childId = localDataSource.storedLong
        val flow = database.babyTrackerDao.observeByChild(childId)
        return flow.map { list -> list.map { it.toDomainModel() }}
    }

    override suspend fun hasEvents(): Boolean {
        val prefs = localDataSource.preferences
        // A true value under "_7" means the copy already ran, so the method returns without
        // touching the database.
        if (prefs.getBoolean("_7", false)) {
            return true
        }

        // All five per-type tables are read in full, for every child, before anything is written.
        val dao = database.teethDao
        val teeth = dao.getAllTeeth()
        val growth = database.growthDao.getAllGrowth()
        val breast = database.breastDao.getAllBreast()
        val food = database.foodDao.getAllFood()
        val activityList = database.activityDao.getAllActivities()

        // When all five lists are empty, nothing is inserted, but the flag below is still set.
        if (teeth.isNotEmpty() || growth.isNotEmpty() || breast.isNotEmpty() || food.isNotEmpty() || activityList.isNotEmpty()) {
            val entities = mutableListOf<TrackerEntity>()

            // Migrate Teeth
            for (teethModel in teeth) {
                // A teeth row keeps only its id, narrowed to Int, in the JSON extra, and its note
                // is always blank.
                entities.add(
                    TrackerEntity(
                        childId = teethModel.childId,
                        note = "",
                        date = teethModel.date,
                        type = TrackerType.TEETH,
                        extraData = FormatUtils.moshi
                            .adapter(TeethExtra::class.java)
                            .toJson(TeethExtra(teethModel.id.toInt()))
                    )
                )
            }

            // Migrate Growth
            for (growthModel in growth) {
                entities.add(
                    TrackerEntity(
                        childId = growthModel.childId,
                        note = "",
                        date = growthModel.date,
                        type = TrackerType.GROWTH,
                        extraData = FormatUtils.moshi
                            .adapter(GrowthExtra::class.java)
                            .toJson(
                                GrowthExtra(
                                    weight = growthModel.weight,
                                    height = growthModel.height,
                                    head = growthModel.head
                                )
                            )
                    )
                )
            }

            // Migrate Breast
            for (breastModel in breast) {
                // A null breast note is stored as an empty string. Food notes and activity
                // descriptions get the same default below.
                var note = breastModel.note
                if (note == null) {
                    note = ""
                }
                entities.add(
                    TrackerEntity(
                        childId = breastModel.childId,
                        note = note,
                        date = breastModel.date,
                        type = TrackerType.BREAST,
                        extraData = FormatUtils.moshi
                            .adapter(BreastExtra::class.java)
                            .toJson(
                                BreastExtra(
                                    breastModel.leftTimeInSeconds,
                                    breastModel.rightTimeInSeconds,
                                    breastModel.amount
                                )
                            )
                    )
                )
            }

            // Migrate Food
            for (foodModel in food) {
                val notesNotes = foodModel.note
                val str = notesNotes ?: ""
                // A food row uses remindAt as the event date rather than a separate date field.
                entities.add(
                        TrackerEntity(
                            childId = foodModel.childId,
                            note = str,
                            date = foodModel.remindAt,
                            type = TrackerType.FOOD,
                            extraData = FormatUtils.moshi.adapter(FoodExtra::class.java).toJson(
                                FoodExtra(
                                    foodModel.type,
                                    foodModel.name,
                                    foodModel.amount,
                                    foodModel.unit
                                )
                            )
                        )
                )
            }

            // Migrate Activities
            for (activityModel in activityList) {
                var description = activityModel.description
                // An activity uses endTime as the event date, keeps startTime inside the extra,
                // and starts with an empty photo list.
                entities.add(
                    TrackerEntity(
                        childId = activityModel.childId,
                        note = description ?: "",
                        date = activityModel.endTime,
                        type = TrackerType.ACTIVITY,
                        extraData = FormatUtils.moshi
                            .adapter(BabyActivityExtra::class.java)
                            .toJson(
                                BabyActivityExtra(
                                    type = activityModel.type,
                                    name = activityModel.name,
                                    startTime = activityModel.startTime,
                                    photos = emptyList()
                                )
                            )
                    )
                )
            }

            // Every row is inserted in one call after all lists are converted, so a serialization
            // failure earlier leaves the unified table unchanged.
            database.babyTrackerDao.insertAll(entities)
        }

        // The flag is set only after insertAll returns, so if the insert throws, the flag stays
        // false and the next call repeats the copy. apply() updates the in-memory value at once
        // and writes to disk in the background. Both paths end by returning true.
        localDataSource.preferences.edit().putBoolean("_7", true).apply()
        return true
    }

    override suspend fun getEventsByType(type: TrackerType): List<TrackerEvent> {
        val childId = localDataSource.storedLong
        // The type reaches the DAO as its enum ordinal (the first declared constant is 0), so the
        // filter depends on TrackerType's declaration order.
        val typeOrdinal = type.ordinal

        val entities = database.babyTrackerDao.getByTypeForChild(childId, typeOrdinal)
        return entities.map { it.toDomainModel() }
    }
}
