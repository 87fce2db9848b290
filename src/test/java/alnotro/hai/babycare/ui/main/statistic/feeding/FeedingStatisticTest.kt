/*
 * Seeds a child with food, bottle and breast records on yesterday and today under a New York
 * default zone, then opens the feeding statistic from the tools tab and checks the seven daily
 * bars on each of the three pager pages. It then reopens the range picker on the shown range and
 * confirms it, expecting the same bars and date text. Finally it offers a 31-day range and expects
 * a toast and an unchanged view-model range. The default zone is captured when the test instance
 * is built and restored after each test. The layout helper gives views a fixed size so rows and
 * pages get created.
 */
package alnotro.hai.babycare.ui.main.statistic.feeding

import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.home.TestApp
import alnotro.hai.babycare.ui.main.home.TestApp.current
import alnotro.hai.babycare.ui.main.home.TestApp.ok
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import app.ads.AppComponent2
import app.statistic.BaseChartFragment
import app.tracker.model.FeedingType
import app.tracker.model.VolumeUnit
import app.ui.food.statistic.FoodStatisticFragment
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import domain.interactor.food.SaveBreastRecordUseCase
import domain.interactor.food.SaveFoodUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

/** J16: per-day bars of food, bottle and breast over the chosen range; a range over 30 days refused. */
@RunWith(RobolectricTestRunner::class)
class FeedingStatisticTest {
    /**
     * Read when the test instance is constructed, before the test body replaces the default zone,
     * so it holds the zone to restore.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Runs after each test, also a failing one, so later tests in the same JVM see the original
     * default zone again.
     */
    @After
    fun zoneBack() = TimeZone.setDefault(zone)

    /**
     * Measures with EXACTLY specs and lays out at 1080 by 1920 so RecyclerView and ViewPager2 have
     * a real size to bind rows and create pages against.
     */
    private fun View.layoutFully() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Selects the pager item, then lays the screen out so the page's fragment gets created. It
     * finds that fragment by "f" plus the index, the tag FragmentStateAdapter gives a fragment
     * whose item id is its position.
     */
    private fun MainActivity.page(index: Int): BaseChartFragment<*, *> {
        val screen = current()
        screen.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = index
        screen.requireView().layoutFully()
        return screen.childFragmentManager.findFragmentByTag("f$index") as BaseChartFragment<*, *>
    }

    /** The bar heights of the page's chart, one per day of the range. */
    private fun ActivityScenario<MainActivity>.bars(index: Int, what: String, days: Int = 7): List<Float> {
        // Declared outside the polling block so the last read is still there when polling stops
        // and the list is returned.
        var bars = emptyList<Float>()
        TestApp.idleUntil(what) {
            onActivity { activity ->
                val data = activity.page(index).requireView().findViewById<BarChart>(R.id.chart).data
                // Reads the y value of every entry in the first data set. A chart with no data or
                // no data sets yields an empty list, and polling goes on.
                bars = data?.dataSets?.firstOrNull()?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } } ?: emptyList()
            }
            // Polling ends once there is one bar per day; the default of 7 matches the range the
            // screen opens on here.
            bars.size == days
        }
        return bars
    }

    @Test
    fun barsPerDayForEachKindAndLongRangesRefused() {
        // A zone behind UTC: the picker's UTC days must come back as the same local days.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // Using noon keeps today and yesterday (24 hours earlier) on two different local dates
        // even across a daylight-saving change. A shift of an hour only moves yesterday to 11:00
        // or 13:00.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        val yesterday = today - 86_400_000L
        // Child born 300 days before today and made current, so every seeded record falls after
        // the birth.
        TestApp.currentChild("Ann", today - 86_400_000L * 300)
        val feeding = AppComponent2.getFeedingRepository(TestApp.component)
        runBlocking {
            // Expected sums per day: yesterday's food is 30 + 20 = 50, today's food is 40, and
            // today's bottle is 100 + 50 = 150. Each kind is counted only on its own page.
            for (food in listOf(
                Food(0, yesterday, FeedingType.FOOD, "Rice", 30, VolumeUnit.GAM, ""),
                Food(0, yesterday + 60_000, FeedingType.FOOD, "Egg", 20, VolumeUnit.GAM, ""),
                Food(0, today, FeedingType.FOOD, "Rice", 40, VolumeUnit.GAM, ""),
                Food(0, today, FeedingType.BOTTLE, "Formula", 100, VolumeUnit.MIL, ""),
                Food(0, today + 60_000, FeedingType.BOTTLE, "Water", 50, VolumeUnit.MIL, ""),
            )) ok<Long>(SaveFoodUseCase(TestApp.io, feeding)(food))
            // Today's breast bar is expected to be 90, the 60 and 30 of this one record added
            // together.
            ok<Long>(SaveBreastRecordUseCase(TestApp.io, feeding)(Breast(0, today, 60, 30, 0, VolumeUnit.MIL, "")))
        }
        TestApp.timerService()
        TestApp.launchMain().use { scenario ->
            TestApp.idle()
            // Tools tab, then its feeding statistic row.
            scenario.onActivity { (it.findViewById<View>(R.id.navigationView) as BottomNavigationView).selectedItemId = R.id.appFragment }
            // Lets the fragment switch caused by selecting the tools tab finish before its list is
            // read.
            TestApp.idle()
            scenario.onActivity { activity ->
                val list = activity.current().requireView().findViewById<RecyclerView>(R.id.recycler_view)
                list.layoutFully()
                // Adapter position 2 is the feeding statistic row. The list is laid out first so
                // the holder exists; if it does not, the !! fails the test.
                list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            }
            TestApp.idle()
            // Page 0 is food: the sixth day (yesterday) is 50, the seventh (today) is 40, and the
            // five earlier days are zero.
            assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 50f, 40f), scenario.bars(0, "the food bars"))
            // Page 1 is bottle, with both bottle records on today only: 100 + 50 = 150.
            assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 150f), scenario.bars(1, "the bottle bars"))
            // Page 2 is breast: 60 + 30 = 90 on today only.
            assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 90f), scenario.bars(2, "the breast bars"))

            // The range picker opens on the shown range; confirming it keeps the same days.
            lateinit var food: FoodStatisticFragment
            // The lateinit values are assigned inside onActivity and read after it, from the test
            // thread.
            lateinit var shown: String
            scenario.onActivity { activity ->
                food = activity.page(0) as FoodStatisticFragment
                val date = food.requireView().findViewById<TextView>(R.id.tv_date)
                shown = date.text.toString()
                // Clicking the date text opens the picker as a child fragment tagged
                // "MaterialDatePicker", which confirmPicker looks up.
                date.performClick()
            }
            TestApp.idle()
            confirmPicker(food)
            // Equal bars show that the picker's UTC-day selection was turned back into the same
            // local days in a zone behind UTC.
            assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 50f, 40f), scenario.bars(0, "the same food bars"))
            scenario.onActivity { assertEquals(shown, food.requireView().findViewById<TextView>(R.id.tv_date).text.toString()) }

            // A picked range 31 days long is refused with a message and the chart keeps its range.
            val range = food.getViewModel().dateRange.value!!
            // The offered span is exactly 31 days. Its callback throws, so reaching it would mean
            // the long range was accepted.
            scenario.onActivity { food.showDateRangePicker(range.end - 31 * 86_400_000L, range.end) { _, _ -> throw AssertionError("range taken") } }
            TestApp.idle()
            confirmPicker(food)
            // The refusal is shown as a toast with the maximum-30-day string.
            assertEquals(food.getString(R.string.maximum_30_day), ShadowToast.getTextOfLatestToast())
            // The range is unchanged because the refused selection never reached the view model.
            assertEquals(range, food.getViewModel().dateRange.value)
        }
    }

    /**
     * Clicks the confirm button inside the picker's dialog, which takes whatever selection the
     * picker holds, then lets pending work run.
     */
    private fun confirmPicker(fragment: Fragment) {
        val picker = fragment.childFragmentManager.findFragmentByTag("MaterialDatePicker") as MaterialDatePicker<*>
        picker.requireDialog().findViewById<View>(R.id.confirm_button).performClick()
        TestApp.idle()
    }
}
