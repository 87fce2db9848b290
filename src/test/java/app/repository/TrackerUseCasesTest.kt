/*
 * Builds the repositories over one database and preferences store per test instance, then drives
 * the use cases directly and unwraps each Result.Success with ok. The main test saves one event of
 * each kind for the current child and lists them. It then saves edited copies under the same ids,
 * deletes them, and switches the current child to see another child's record. The other tests
 * cover the same-day growth rule, range reads by feeding kind, and round trips for the parent
 * settings and injection DAO.
 */
package app.repository

import alnotro.hai.babycare.data.cached.ApplicationDatabase
import alnotro.hai.babycare.domain.model.BabyActivity
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.domain.model.Parent
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.domain.model.injection.InjectionTime
import app.data.entity.asExternalModel
import app.data.entity.asVaccine
import app.event.Result
import app.format.EventLogger
import app.sick.interactor.DeleteSickUseCase
import app.sick.interactor.InsertSickUseCase
import app.storage.PreferencesStore
import app.teeth.interactor.DeleteTeethTimeUseCase
import app.teeth.interactor.SaveMilestoneUseCase
import app.tracker.event.TrackerEvent
import app.tracker.interactor.ObserveGrowthListUseCase
import app.tracker.model.ActivityType
import app.tracker.model.FeedingType
import app.tracker.model.TeethTime
import app.tracker.model.TimeRange
import app.tracker.model.VolumeUnit
import app.tracker.model.health.MedicineUnit
import app.tracker.model.health.SymptomType
import app.ui.food.statistic.CoroutineUtils
import app.usecase.activity.DeleteActivityUseCase
import app.usecase.activity.SaveActivityUseCase
import app.usecase.child.ObserveActiveChildUseCase
import app.usecase.child.SaveChildUseCase
import app.usecase.growth.DeleteGrowthUseCase
import app.usecase.growth.InsertGrowthUseCase
import app.usecase.settings.InsertParentUseCase
import app.usecase.settings.LoadSettingsUseCase
import domain.interactor.food.DeleteBreastUseCase
import domain.interactor.food.DeleteFoodUseCase
import domain.interactor.food.SaveBottleRecordUseCase
import domain.interactor.food.SaveBreastRecordUseCase
import domain.interactor.food.SaveFeedRecordUseCase
import domain.interactor.food.SaveFoodRecordUseCase
import domain.interactor.food.SaveFoodUseCase
import interactor.medicine.DeleteMedicineUseCase
import interactor.medicine.InsertMedicineUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Events, children and settings stored through the use cases into the app's own database. */
@RunWith(RobolectricTestRunner::class)
class TrackerUseCasesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new database for each test instance, closed after each test.
     */
    private val db = ApplicationDatabase.create(app)
    private val prefs = PreferencesStore(app)
    /**
     * Logger that discards every event, so repositories can log without side effects.
     */
    private val log = EventLogger { _, _ -> }
    private val io = CoroutineUtils.getIoDispatcher()
    private val feeding = FeedRepositoryImpl(db, prefs, log)
    private val growth = GrowthRepositoryImpl(db, log)
    private val teeth = TeethRepositoryImpl(db, log)
    private val activities = ActivityRepositoryImpl(db, prefs, log)
    private val health = HealthRepositoryImpl(db, prefs, log)
    /**
     * Fixed base time. Events are offset from it by a few milliseconds so each has a distinct
     * time.
     */
    private val t = 1_700_000_000_000L

    @After
    fun close() = db.close()

    /**
     * The cast fails with a ClassCastException on any result other than Result.Success, so every
     * call wrapped in ok must succeed for the test to pass.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> ok(result: Any?): R = (result as Result.Success<*>).data as R

    /**
     * Saves the child, then writes its id under the "_4" preference, which the listing and the
     * active-child lookup below treat as the current child. commit writes synchronously, so the
     * next read sees the new id.
     */
    private suspend fun newCurrentChild(name: String): Long {
        val id: Long = ok(SaveChildUseCase(io, ChildRepositoryImpl(db, prefs))(Child(0, name, 1, t, null)))
        prefs.preferences.edit().putLong("_4", id).commit()
        return id
    }

    /**
     * Takes the first emission of the tracker event list and makes it a set, so the order of kinds
     * does not matter.
     */
    private suspend fun listed(): Set<TrackerEvent> =
        ok<List<TrackerEvent>>(ObserveGrowthListUseCase(BabyTrackerRepositoryImpl(db, prefs), io)(null).first()).toSet()

    @Test
    fun eachKindIsSavedListedEditedAndDeletedForTheCurrentChild() = runBlocking {
        // Ben gets one bottle record before Ann becomes current. It must not show in Ann's
        // listing, and it reappears at the end.
        val other = newCurrentChild("Ben")
        ok<Long>(SaveFoodUseCase(io, feeding)(Food(0, t, FeedingType.BOTTLE, "Formula", 90, VolumeUnit.MIL, "")))
        val child = newCurrentChild("Ann")
        // The active-child lookup returns Ann with her generated id, confirming the "_4" write
        // took effect.
        assertEquals(Child(child, "Ann", 1, t, null), ok<Child>(ObserveActiveChildUseCase(io, ChildRepositoryImpl(db, prefs))(null).first()))

        val activity = BabyActivity(0, t + 1, ActivityType.OTHER, "Walk", "park", t, listOf("a.jpg"))
        val growthEntry = Growth(0, t + 2, child, 4f, 55f, 38f)
        val breast = Breast(0, t + 3, 60, 45, 0, VolumeUnit.MIL, "left first")
        val food = Food(0, t + 4, FeedingType.FOOD, "Rice", 2, VolumeUnit.GAM, "")
        val tooth = TeethTime(0, t + 5, child, 3)
        val medicine = Medicine(0, t + 6, "Syrup", MedicineUnit.ML, 5, "after meal")
        val sick = Sick(0, t + 7, "warm", listOf(SymptomType.FEVER), listOf("b.jpg"))
        // Ids in order: activity, growth, breast, food, tooth. Medicine and sick inserts return
        // Unit, so their ids come from the listing.
        val ids = listOf<Long>(
            ok(SaveActivityUseCase(io, activities)(activity)),
            ok(InsertGrowthUseCase(growth, io)(Pair(growthEntry, false))),
            ok(SaveBreastRecordUseCase(io, feeding)(breast)),
            ok(SaveFoodUseCase(io, feeding)(food)),
            ok(SaveMilestoneUseCase(io, teeth)(tooth)),
        )
        ok<Unit>(InsertMedicineUseCase(io, health)(medicine))
        ok<Unit>(InsertSickUseCase(io, health)(sick))
        // The listing holds only Ann's seven events, not Ben's bottle record.
        val saved = listed()
        val medicineId = saved.first { it is Medicine }.id
        val sickId = saved.first { it is Sick }.id
        assertEquals(setOf(
            BabyActivity(ids[0], t + 1, ActivityType.OTHER, "Walk", "park", t, listOf("a.jpg")),
            Growth(ids[1], t + 2, child, 4f, 55f, 38f),
            Breast(ids[2], t + 3, 60, 45, 0, VolumeUnit.MIL, "left first"),
            Food(ids[3], t + 4, FeedingType.FOOD, "Rice", 2, VolumeUnit.GAM, ""),
            TeethTime(ids[4], t + 5, child, 3),
            Medicine(medicineId, t + 6, "Syrup", MedicineUnit.ML, 5, "after meal"),
            Sick(sickId, t + 7, "warm", listOf(SymptomType.FEVER), listOf("b.jpg")),
        ), saved)

        // Same ids with changed fields. Saving each one must replace the stored record rather than
        // add another; the tooth also moves from t + 5 to t + 8.
        val edited = setOf(
            BabyActivity(ids[0], t + 1, ActivityType.RUN, null, "", t, emptyList()),
            Growth(ids[1], t + 2, child, 4.2f, 56f, 38.5f),
            Breast(ids[2], t + 3, 70, 45, 0, VolumeUnit.MIL, ""),
            Food(ids[3], t + 4, FeedingType.FOOD, "Porridge", 3, VolumeUnit.GAM, "warm"),
            TeethTime(ids[4], t + 8, child, 3),
            Medicine(medicineId, t + 6, "Pill", MedicineUnit.PILL, 1, ""),
            Sick(sickId, t + 7, "better", listOf(SymptomType.COUGH), emptyList()),
        )
        for (event in edited) {
            when (event) {
                is BabyActivity -> ok<Long>(SaveActivityUseCase(io, activities)(event))
                is Growth -> ok<Long>(InsertGrowthUseCase(growth, io)(Pair(event, false)))
                is Breast -> ok<Long>(SaveBreastRecordUseCase(io, feeding)(event))
                is Food -> ok<Long>(SaveFoodUseCase(io, feeding)(event))
                is TeethTime -> ok<Long>(SaveMilestoneUseCase(io, teeth)(event))
                is Medicine -> ok<Unit>(InsertMedicineUseCase(io, health)(event))
                is Sick -> ok<Unit>(InsertSickUseCase(io, health)(event))
            }
        }
        // Equal to the edited set, so each save with an existing id overwrote that record.
        assertEquals(edited, listed())

        for (event in edited) {
            when (event) {
                is BabyActivity -> ok<Unit>(DeleteActivityUseCase(io, activities)(event))
                is Growth -> ok<Unit>(DeleteGrowthUseCase(growth, io)(event))
                is Breast -> ok<Unit>(DeleteBreastUseCase(io, feeding)(event))
                is Food -> ok<Unit>(DeleteFoodUseCase(io, feeding)(event))
                is TeethTime -> ok<Unit>(DeleteTeethTimeUseCase(io, teeth)(event))
                is Medicine -> ok<Unit>(DeleteMedicineUseCase(io, health)(event))
                is Sick -> ok<Unit>(DeleteSickUseCase(io, health)(event))
            }
        }
        // Deleting by each edited event leaves nothing listed for Ann.
        assertEquals(emptySet<TrackerEvent>(), listed())
        // Pointing "_4" back at Ben lists his single bottle record, so the listing filters by the
        // current child.
        prefs.preferences.edit().putLong("_4", other).commit()
        assertEquals(1, listed().size)
    }

    @Test
    fun sameDayGrowthIsReportedAndOverwriteReplacesIt() = runBlocking {
        val child = newCurrentChild("Ann")
        // A tooth at the same time stays listed next to the growth entry, so only another growth
        // entry counts as a same-day clash.
        val toothId: Long = ok(SaveMilestoneUseCase(io, teeth)(TeethTime(0, t, child, 2)))
        val save = InsertGrowthUseCase(growth, io)
        // false means do not overwrite. The first growth entry of the day is stored and returns
        // its id.
        val first: Long = ok(save(Pair(Growth(0, t, child, 4f, 55f, 38f), false)))
        // A second growth entry on the same time without overwrite returns Long.MIN_VALUE and
        // stores nothing.
        assertEquals(Long.MIN_VALUE, ok<Long>(save(Pair(Growth(0, t, child, 4.5f, 56f, 39f), false))))
        // With overwrite true, the entry replaces the first one and returns the first one's id.
        assertEquals(first, ok<Long>(save(Pair(Growth(0, t, child, 4.5f, 56f, 39f), true))))
        // Only the replacing values remain, together with the tooth.
        assertEquals(setOf(TeethTime(toothId, t, child, 2), Growth(first, t, child, 4.5f, 56f, 39f)), listed())
    }

    @Test
    fun feedingStatisticsReadTheirOwnKindWithinTheRange() = runBlocking {
        newCurrentChild("Ann")
        ok<Long>(SaveFoodUseCase(io, feeding)(Food(0, t, FeedingType.BOTTLE, "Formula", 90, VolumeUnit.MIL, "")))
        ok<Long>(SaveFoodUseCase(io, feeding)(Food(0, t + 1, FeedingType.FOOD, "Rice", 2, VolumeUnit.GAM, "")))
        ok<Long>(SaveBreastRecordUseCase(io, feeding)(Breast(0, t + 2, 60, 30, 0, VolumeUnit.MIL, "")))
        // At t + 5000, outside the range below, so it must not be returned.
        ok<Long>(SaveBreastRecordUseCase(io, feeding)(Breast(0, t + 5000, 10, 10, 0, VolumeUnit.MIL, "")))
        // Range from t to t + 1000, which covers the first three records.
        val range = TimeRange(t, t + 1000)
        // Returns only the bottle record within the range; the food record at t + 1 is left out.
        assertEquals(listOf("Formula"), ok<List<Food>>(SaveBottleRecordUseCase(io, feeding)(range)).map { it.name })
        // Returns only the food record, not the bottle record at t.
        assertEquals(listOf("Rice"), ok<List<Food>>(SaveFoodRecordUseCase(io, feeding)(range)).map { it.name })
        // Only the breast record at t + 2 is returned, identified by its 60; the one at t + 5000
        // lies outside the range.
        assertEquals(listOf(60), ok<List<Breast>>(SaveFeedRecordUseCase(io, feeding)(range)).map { it.leftTimeInSeconds })
    }

    @Test
    fun parentAndInjectionAreStoredAndReadBack() = runBlocking {
        // Parent settings are kept in the preferences store, not in the database.
        val parents = ParentRepositoryImpl(prefs)
        // The saved parent is read back field for field through the settings use case.
        ok<Unit>(InsertParentUseCase(io, parents)(Parent("Mia", 31, "VN", "content://avatar")))
        assertEquals(Parent("Mia", 31, "VN", "content://avatar"), ok<Parent>(LoadSettingsUseCase(io, parents)(null)))

        val injections = db.getChildInjectionDao()
        val injection = Injection(0, "BCG", listOf(InjectionTime(t, true), InjectionTime(t + 1, false)), 2)
        val id = injections.insert(injection.asVaccine(7))
        // Reading back through asExternalModel gives the injection with its id, name, both times
        // with their flags, and 2.
        assertEquals(listOf(Injection(id, "BCG", injection.injectTimes, 2)), injections.getAllInjections().first().map { it.asExternalModel() })
        // Delete matches by id alone: a blank name and no times still remove one row.
        assertEquals(1, injections.delete(Injection(id, "", emptyList(), 0).asVaccine(7)))
        assertEquals(0, injections.getAllInjections().first().size)

        // An empty list of times round trips as an empty list.
        val noTimes = injections.insert(Injection(0, "Polio", emptyList(), 1).asVaccine(7))
        assertEquals(listOf(Injection(noTimes, "Polio", emptyList(), 1)), injections.getAllInjections().first().map { it.asExternalModel() })
    }
}
