/*
 * Saves and removes medicine and sick records as generic tracker rows through one shared DAO,
 * telling them apart by TrackerType and packing each kind's own fields into a JSON extraData
 * string with a Moshi adapter. Every insert or delete is followed by an analytics event named for
 * the record kind. The owning child id is read from preferences at each write.
 */
package app.repository

import app.data.entity.TrackerEntity
import app.format.EventLogger
import app.format.FormatUtils
import app.storage.PreferencesStore
import app.tracker.event.TrackerType
import app.tracker.repository.HealthRepository
import alnotro.hai.babycare.data.cached.ApplicationDatabase
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.domain.model.health.MedicineExtra
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.domain.model.health.SickExtra

class HealthRepositoryImpl(
    private val database: ApplicationDatabase,
    private val preferences: PreferencesStore,
    private val analyticsHelper: EventLogger
) : HealthRepository {

    /**
     * Only the id is passed, so the row is removed without checking that it is of MEDICINE type.
     */
    override suspend fun delete(medicine: Medicine) {
        database.getBabyTrackerDao().deleteById(id = medicine.id)
        analyticsHelper.logEvent("medicine_event")
    }

    override suspend fun delete(sick: Sick) {
        database.getBabyTrackerDao().deleteById(id = sick.id)
        analyticsHelper.logEvent("sick_event")
    }

    /**
     * The caller's id is kept, so saving the same medicine again targets the same row; note and
     * time map to the entity's note and date columns.
     */
    override suspend fun insertOrUpdate(medicine: Medicine) {
        database.getBabyTrackerDao().insert(
            babyTracker = TrackerEntity(
                id = medicine.id,
                childId = preferences.getStoredLong(),
                note = medicine.note,
                date = medicine.time,
                type = TrackerType.MEDICINE,
                extraData = FormatUtils.moshi.adapter(MedicineExtra::class.java).toJson(
                    MedicineExtra(
                        name = medicine.name,
                        unit = medicine.unit,
                        amount = medicine.amount
                    )
                )
            )
        )
        // Logged after the insert call, so it is skipped if the insert throws.
        analyticsHelper.logEvent("medicine_event")
    }

    override suspend fun insertOrUpdate(sick: Sick) {
        // The description goes into note, while behaviors and photos live only inside the
        // serialized SickExtra JSON.
        database.getBabyTrackerDao().insert(
            babyTracker = TrackerEntity(
                id = sick.id,
                childId = preferences.getStoredLong(),
                note = sick.desc,
                date = sick.time,
                type = TrackerType.SICK,
                extraData = FormatUtils.moshi.adapter(SickExtra::class.java).toJson(
                    SickExtra(
                        behaviors = sick.behaviors,
                        photos = sick.photos
                    )
                )
            )
        )
        analyticsHelper.logEvent("sick_event")
    }
}
