/*
 * Robolectric test that builds a raw version 1 database file and then opens it through
 * ApplicationDatabase.create, so the upgrade runs on real old rows. It then writes rows straight
 * into the later tables, runs LoadGrowthUseCase twice, and reads every tracker event back through
 * ObserveGrowthListUseCase. The test checks that each old row appears exactly once, converted to
 * its domain type.
 */
package alnotro.hai.babycare.data.cached

import alnotro.hai.babycare.domain.model.BabyActivity
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.domain.model.Growth
import android.database.sqlite.SQLiteDatabase
import app.event.Result
import app.repository.BabyTrackerRepositoryImpl
import app.repository.ChildRepositoryImpl
import app.storage.PreferencesStore
import app.tracker.event.TrackerEvent
import app.tracker.interactor.LoadGrowthUseCase
import app.tracker.interactor.ObserveGrowthListUseCase
import app.tracker.model.ActivityType
import app.tracker.model.FeedingType
import app.tracker.model.TeethTime
import app.tracker.model.VolumeUnit
import app.ui.food.statistic.CoroutineUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A version 1 database brought up to version 8 by the migrations, then its old rows moved once. */
@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val io = CoroutineUtils.getIoDispatcher()
    /**
     * Base timestamp; every row below uses birth plus a small offset (1 to 5), so each expected
     * item can be traced to the row it came from.
     */
    private val birth = 1_600_000_000_000L

    @Test
    fun versionOneDatabaseKeepsItsRowsAndTheLegacyMoveRunsOnce() = runBlocking {
        // The file is created at the path ApplicationDatabase.create opens, so the hand-made
        // schema is what the upgrade starts from; mkdirs makes the databases folder first.
        val file = app.getDatabasePath(ApplicationDatabase.NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `child_information` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birth` INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE `growth` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `child_id` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `head` REAL NOT NULL)")
            old.execSQL("INSERT INTO child_information (name, gender, birth) VALUES (?, ?, ?)", arrayOf("Ann", 1, birth))
            old.execSQL("INSERT INTO growth (date, child_id, weight, height, head) VALUES (?, ?, ?, ?, ?)", arrayOf(birth + 1, 1, 3.5, 50, 35))
            // Setting version writes the file's user_version, which the database helper compares
            // with its own version to choose which upgrade steps to run.
            old.version = 1
        }
        val db = ApplicationDatabase.create(app)
        val prefs = PreferencesStore(app)
        // Stores child 1 under _4, the key Launch.seedChild uses for the current child, so the
        // repositories built on prefs see Ann.
        prefs.preferences.edit().putLong("_4", 1).commit()
        // Ann survives the upgrade as child 1; the fifth field, which the version 1 table has no
        // column for, comes back null.
        assertEquals(listOf(Child(1, "Ann", 1, birth, null)), ChildRepositoryImpl(db, prefs).observeChildren().first())

        // Rows in the tables that later versions added, as the app before baby_tracker wrote them.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO teeth (_id, child_id, date) VALUES (?, ?, ?)", arrayOf(3, 1, birth + 2))
            execSQL("INSERT INTO breast (child_id, left_time, right_time, amount, unit, note, time) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf(1, 60, 30, 0, 0, null, birth + 3))
            execSQL("INSERT INTO food (child_id, type, name, amount, unit, note, time) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf(1, 0, "Formula", 90, 0, "warm", birth + 4))
            execSQL("INSERT INTO activity (child_id, type, name, note, start_time, end_time) VALUES (?, ?, ?, ?, ?, ?)", arrayOf(1, 4, null, null, birth + 4, birth + 5))
        }
        val repository = BabyTrackerRepositoryImpl(db, prefs)
        // Running the move twice checks that it can be repeated: both calls answer Success(true),
        // and the list below must still hold each row only once.
        repeat(2) { assertEquals(Result.Success(true), LoadGrowthUseCase(io, repository)(null)) }

        @Suppress("UNCHECKED_CAST")
        val events = ((ObserveGrowthListUseCase(repository, io)(null).first() as Result.Success<*>).data as List<TrackerEvent>)
        // The ids are copied from the result, so the comparison checks every field except the id.
        val ids = events.map { it.id }
        // The order runs from the highest second field down: the activity (end birth+5) first and
        // growth (birth+1) last. Stored type 4 comes back as SLEEP, food type 0 as BOTTLE, unit 0
        // as MIL, and the null notes and name come back as empty strings.
        assertEquals(listOf(
            BabyActivity(ids[0], birth + 5, ActivityType.SLEEP, null, "", birth + 4, emptyList()),
            Food(ids[1], birth + 4, FeedingType.BOTTLE, "Formula", 90, VolumeUnit.MIL, "warm"),
            Breast(ids[2], birth + 3, 60, 30, 0, VolumeUnit.MIL, ""),
            TeethTime(ids[3], birth + 2, 1, 3),
            Growth(ids[4], birth + 1, 1, 3.5f, 50f, 35f),
        ), events)
        db.close()
    }
}
