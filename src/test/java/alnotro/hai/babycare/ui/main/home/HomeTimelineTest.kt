/*
 * Checks the home screen's timeline end to end under Robolectric, starting from records saved
 * straight through the use cases rather than through the screens. It creates a current child and
 * four records on two days, binds the timer service, and launches the main screen. It then reads
 * the timeline adapter's list and drives the UI: the child header, the feeding filter chip, taps
 * on each kind of row, the add sheet, and scrolling against the bottom bar. Row taps go through
 * tapRow, which lays the list out first. After each navigation it idles the looper and pops back
 * to home before the next step.
 */
package alnotro.hai.babycare.ui.main.home

import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.ui.info.InfoActivity
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.home.TestApp.current
import alnotro.hai.babycare.ui.main.home.TestApp.ok
import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppComponent2
import app.sheet.listener.BottomOptionSheet
import app.tracker.event.TrackerEvent
import app.tracker.model.FeedingType
import app.tracker.model.VolumeUnit
import app.tracker.model.health.MedicineUnit
import app.ui.home.feeding.FeedingFragmentArgs
import app.ui.home.listeners.DateSectionModel
import app.ui.home.listeners.TimelineAdapter
import app.usecase.growth.InsertGrowthUseCase
import com.google.android.material.chip.Chip
import domain.interactor.food.SaveBreastRecordUseCase
import domain.interactor.food.SaveFoodUseCase
import interactor.medicine.InsertMedicineUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** J6 home timeline and J7 add-record sheet, from the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTimelineTest {
    /**
     * Fixed at noon so that the records one and two hours earlier still fall on the same calendar
     * day whenever the test runs; yesterday is exactly 86,400,000 ms (24 h) before.
     */
    private val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.timeInMillis
    private val yesterday = today - 86_400_000L

    /**
     * Resolves to the fragment shown in the main nav host, so it fails with a cast error unless
     * home is on screen.
     */
    private fun MainActivity.home() = current() as HomeFragment
    private fun MainActivity.rows(): List<TrackerEvent> =
        (home().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as TimelineAdapter).currentList
    /**
     * The id of the current destination in the main nav graph, compared against R.id destination
     * ids.
     */
    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination!!.id
    /**
     * Headers become "day" and records become their class's simple name, so the expected order
     * reads as a plain list of strings.
     */
    private fun kinds(rows: List<TrackerEvent>) = rows.map { if (it is DateSectionModel) "day" else it.javaClass.simpleName }
    /**
     * Without a measure and layout pass the RecyclerView binds no view holders, so the holder
     * lookup would return null and the !! would throw.
     */
    private fun MainActivity.tapRow(position: Int) {
        val list = home().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun timelineFiltersOpensEditorsAndTheAddSheet() {
        // The child is dated 100 days back, and the returned id is what the header's click must
        // pass to the editor.
        val child = TestApp.currentChild("Ann", today - 86_400_000L * 100)
        val c = TestApp.component
        val feeding = AppComponent2.getFeedingRepository(c)
        // Each call's Result is unwrapped by ok, which casts it to Result.Success, so a failed
        // save throws at once. The times are breast at 12:00, growth at 11:00 and medicine at
        // 10:00 today, and the bottle yesterday.
        val breast = runBlocking {
            ok<Long>(SaveFoodUseCase(TestApp.io, feeding)(Food(0, yesterday, FeedingType.BOTTLE, "Formula", 90, VolumeUnit.MIL, "")))
            ok<Long>(InsertGrowthUseCase(AppComponent2.getGrowthRepository(c), TestApp.io)(Pair(Growth(0, today - 3_600_000L, child, 5f, 60f, 40f), false)))
            ok<Unit>(InsertMedicineUseCase(TestApp.io, AppComponent2.getHealthRepository(c))(Medicine(0, today - 7_200_000L, "Syrup", MedicineUnit.ML, 5, "")))
            // The breast record is rebuilt with its saved id so that it can be compared with the
            // argument the feeding editor receives.
            val id: Long = ok(SaveBreastRecordUseCase(TestApp.io, feeding)(Breast(0, today, 95, 65, 0, VolumeUnit.MIL, "")))
            Breast(id, today, 95, 65, 0, VolumeUnit.MIL, "")
        }
        // Must come before launchMain, because the main screen binds to this service when it
        // starts.
        TestApp.timerService()
        TestApp.launchMain().use { scenario ->
            var rows = emptyList<TrackerEvent>()
            // idleUntil polls up to 300 times, 20 ms apart, so the database threads get time to
            // deliver. Six rows means two day headers plus the four records.
            TestApp.idleUntil("the timeline") { scenario.onActivity { rows = it.rows() }; rows.size == 6 }
            // Newest first, a day header before each day's events.
            assertEquals(listOf("day", "Breast", "Growth", "Medicine", "day", "Food"), kinds(rows))
            // The header names the child and opens the child editor.
            scenario.onActivity { activity ->
                val name = activity.findViewById<View>(R.id.tv_name) as TextView
                assertEquals("Ann", name.text.toString())
                // Robolectric records the started intent instead of opening the screen, so
                // nextStartedActivity can read it right after the click.
                name.performClick()
                val editor = shadowOf(activity).nextStartedActivity
                assertEquals(InfoActivity::class.java.name, editor.component!!.className)
                assertEquals(child, editor.getLongExtra("a", 0))
            }
            // Both sides are formatted to the day, so the headers' time of day does not affect the
            // match.
            assertEquals(listOf(today, yesterday).map { java.text.SimpleDateFormat("dd/MM/yyyy").format(it) },
                rows.filterIsInstance<DateSectionModel>().map { java.text.SimpleDateFormat("dd/MM/yyyy").format(it.time) })

            // The feeding chip hides food and breast rows; medicine stays; checking it again brings them back.
            scenario.onActivity { it.findViewById<Chip>(R.id.chip_feeding).performClick() }
            // Three rows remain because yesterday's header goes along with its only event, the
            // bottle.
            TestApp.idleUntil("the filtered timeline") { scenario.onActivity { rows = it.rows() }; rows.size == 3 }
            assertEquals(listOf("day", "Growth", "Medicine"), kinds(rows))
            scenario.onActivity {
                // Pins the raw filter value that the chip's click leaves in the view model.
                assertEquals(14, it.home().getViewModel()._filter.value)
                it.findViewById<Chip>(R.id.chip_feeding).performClick()
            }
            TestApp.idleUntil("the whole timeline") { scenario.onActivity { rows = it.rows() }; rows.size == 6 }

            // A tap on the breast row opens the feeding editor holding that record.
            scenario.onActivity { it.tapRow(1) }
            TestApp.idle()
            scenario.onActivity { activity ->
                assertEquals(R.id.feedingFragment, activity.destination())
                val editor = activity.current() as FeedingFragment
                assertEquals(breast, FeedingFragmentArgs.fromBundle(editor.requireArguments()).breast)
                // The feeding editor has its own nested nav host, and its primary fragment is the
                // breast page. 95 seconds shown as minutes and seconds gives 01:35.
                val page = editor.childFragmentManager.findFragmentById(R.id.nav_child_fragment)!!.childFragmentManager.primaryNavigationFragment as BreastFragment
                assertEquals("01:35", page.requireView().findViewById<TextView>(R.id.tv_left).text.toString())
                activity.onBackPressed()
            }
            TestApp.idle()
            // The growth row opens its result, the medicine row the health form.
            for ((position, screen) in listOf(2 to R.id.growthResultFragment, 3 to R.id.healthFragment)) {
                scenario.onActivity { it.tapRow(position) }
                TestApp.idle()
                scenario.onActivity { activity ->
                    assertEquals(screen, activity.destination())
                    Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack(R.id.homeFragment, false)
                }
                TestApp.idle()
            }

            // The add button opens the sheet of five record kinds; Growth opens the growth form.
            scenario.onActivity { activity ->
                assertEquals(R.id.homeFragment, activity.destination())
                activity.findViewById<View>(R.id.iv_add).performClick()
            }
            TestApp.idle()
            scenario.onActivity { activity ->
                val sheet = activity.home().childFragmentManager.findFragmentByTag("BottomOptionSheetFragment") as BottomOptionSheet
                val options = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
                // The height is at-most rather than exact, so the option list can size itself to
                // its items before the holder lookup below.
                options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
                options.layout(0, 0, 1080, 1920)
                assertEquals(5, options.adapter!!.itemCount)
                // Position 1 of the sheet is identified by its label, not by an id.
                val growth = options.findViewHolderForAdapterPosition(1)!!.itemView as TextView
                assertEquals(activity.getString(R.string.growth), growth.text.toString())
                growth.performClick()
            }
            TestApp.idle()
            scenario.onActivity { assertEquals(R.id.growthInfoFragment, it.destination()) }

            // Past 10 rows the add button first asks Play for a review; with no store here it
            // goes on to the sheet.
            runBlocking {
                // Six more medicines on yesterday, one minute apart. Yesterday's header already
                // exists, so the count grows from 6 to 12.
                repeat(6) { ok<Unit>(InsertMedicineUseCase(TestApp.io, AppComponent2.getHealthRepository(c))(Medicine(0, yesterday - it * 60_000L, "Drops", MedicineUnit.ML, 1, ""))) }
            }
            // Leaves the growth form without saving, so the timeline count goes up only by the six
            // medicines.
            scenario.onActivity { Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack(R.id.homeFragment, false) }
            TestApp.idleUntil("the longer timeline") { scenario.onActivity { rows = it.rows() }; rows.size == 12 }
            // Scrolling the timeline down hides the bottom bar, scrolling back up shows it.
            var scrollable = false
            // A height of 800 px makes the twelve rows overflow. The check repeats until rows are
            // bound and the list can really scroll either way.
            TestApp.idleUntil("a scrollable timeline") {
                scenario.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 800)
                    scrollable = list.canScrollVertically(1) || list.canScrollVertically(-1)
                }
                scrollable
            }
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
                // Up first, so that the list has room to move down from wherever it stands.
                list.scrollBy(0, -300)
                // The bar's state is read after each opposite scroll: one value after moving down,
                // another after moving back up.
                list.scrollBy(0, 300)
                assertEquals(1, activity.bottomNavigationAnimationManager.currentState)
                list.scrollBy(0, -300)
                assertEquals(2, activity.bottomNavigationAnimationManager.currentState)
            }
            scenario.onActivity { it.findViewById<View>(R.id.iv_add).performClick() }
            TestApp.idle()
            // With no store to show a review, the sheet must still be added as before.
            scenario.onActivity { assertTrue(it.home().childFragmentManager.findFragmentByTag("BottomOptionSheetFragment") is BottomOptionSheet) }
        }
    }
}
