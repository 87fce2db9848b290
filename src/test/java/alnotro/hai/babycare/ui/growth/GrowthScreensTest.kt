/*
 * Exercises the growth screens of the main activity, reached through ScreenTestSupport, which
 * seeds a current child, starts from the launcher and navigates to a destination. The form test
 * types values, presses done and follows the navigation to the result screen, reading the stored
 * entries back from the tracker event repository after each step. The chart test inserts
 * measurements directly through the growth repository. It then reads the LineData held by each
 * tab's chart page, found by tag in the chart fragment's child fragment manager. Polling with
 * waitUntil covers the view models and repositories that finish their work off the main thread.
 */
package alnotro.hai.babycare.ui.growth

import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.ui.ScreenTestSupport.app
import alnotro.hai.babycare.ui.ScreenTestSupport.component
import alnotro.hai.babycare.ui.ScreenTestSupport.confirmLatestDialog
import alnotro.hai.babycare.ui.ScreenTestSupport.currentChild
import alnotro.hai.babycare.ui.ScreenTestSupport.destination
import alnotro.hai.babycare.ui.ScreenTestSupport.idle
import alnotro.hai.babycare.ui.ScreenTestSupport.launchAt
import alnotro.hai.babycare.ui.ScreenTestSupport.screen
import alnotro.hai.babycare.ui.ScreenTestSupport.waitUntil
import alnotro.hai.babycare.ui.growth.about.AboutChartFragment
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment
import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment
import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.core.os.bundleOf
import app.chart.data.ChartTables
import app.ads.AppComponent2
import app.databinding.FragmentAddWeightBinding
import app.databinding.GrowthExplanationBinding
import app.databinding.GrowthResultBinding
import app.databinding.LineChartPairBinding
import app.databinding.TabbedBinding
import app.format.DateUtils2
import app.tracker.event.TrackerType
import app.ui.growth.chart.GrowthLineChartFragment
import com.github.mikephil.charting.data.LineData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10 and J11: the growth form, its result screen, the charts and their about page. */
@RunWith(RobolectricTestRunner::class)
class GrowthScreensTest {
    /**
     * One day in milliseconds, used to place birth dates and measurements relative to now.
     */
    private val day = 86_400_000L
    /**
     * Taken once per test instance, and JUnit builds a new instance for each test, so all offsets
     * within a test share one reference time.
     */
    private val now = System.currentTimeMillis()

    /**
     * Only GROWTH events are requested, and filterIsInstance drops any result that is not a
     * Growth.
     */
    private fun storedGrowth(): List<Growth> =
        runBlocking { AppComponent2.getTrackerEventRepository(component).getEventsByType(TrackerType.GROWTH) }.filterIsInstance<Growth>()

    /**
     * Fills both fields and presses done, so every call is also a save attempt.
     */
    private fun fill(form: GrowthInfoFragment, weight: String, height: String) {
        val binding = form.binding as FragmentAddWeightBinding
        binding.inputWeight.setText(weight)
        binding.inputHeight.setText(height)
        binding.actionBar.menu.performIdentifierAction(R.id.done, 0)
    }

    @Test
    fun entrySavedShownOverwrittenOnTheSameDayAndDeletedFromTheResult() {
        val child = currentChild("Ann", 0, now - 100 * day)
        // A null "growth" argument opens the form for a new entry.
        val scenario = launchAt(R.id.action_global_growthInfoFragment, bundleOf("growth" to null))
        waitUntil("the child in the form") { scenario.screen<GrowthInfoFragment>()?.viewModel?.child?.value != null }
        // weight and height are required: an empty height keeps the form open
        fill(scenario.screen()!!, "6.4", "")
        idle()
        // The refused save leaves the navigation on the form.
        assertEquals(R.id.growthInfoFragment, scenario.destination())

        // The child's age in months for a birth 100 days back, as DateUtils2 counts it, selects
        // the table row.
        val month = DateUtils2.INSTANCE.monthsBetween(child.dateOfBirth, now)
        // Entry 4 of that row is the weight the result screen must label "50th", so the asserted
        // text follows from the table and not from a fixed number.
        val median = ChartTables.smallValues[month][4]
        fill(scenario.screen()!!, median.toString(), "61")
        waitUntil("the result screen") { scenario.destination() == R.id.growthResultFragment }
        val result = scenario.screen<GrowthResultFragment>()!!.binding as GrowthResultBinding
        assertEquals("50th", result.tvWeightPercentage.text.toString())
        assertTrue(result.tvHeightPercentage.text.endsWith("th"))
        assertEquals("Ann", result.tvChildName.text.toString())
        // Exactly one entry is stored, holding the table weight that was typed.
        assertEquals(listOf(median), storedGrowth().map { it.weight })

        // a second entry on the same day asks first, then replaces the first one
        scenario.onActivity { it.navController.navigate(R.id.action_global_growthInfoFragment, bundleOf("growth" to null)) }
        waitUntil("the form again") { scenario.screen<GrowthInfoFragment>()?.viewModel?.child?.value != null }
        fill(scenario.screen()!!, "7", "62")
        // Because an entry for today exists, the form shows its override dialog instead of saving
        // straight away.
        waitUntil("the overwrite question") { scenario.screen<GrowthInfoFragment>()!!.overrideDialog.isShowing }
        confirmLatestDialog()
        waitUntil("the result of the overwrite") { scenario.destination() == R.id.growthResultFragment }
        // One entry is left, holding the second values, so confirming replaced the first entry
        // rather than adding a new one.
        assertEquals(listOf(7f to 62f), storedGrowth().map { it.weight to it.height })

        // edit from the result screen, then delete: the stored entry goes
        (scenario.screen<GrowthResultFragment>()!!.binding as GrowthResultBinding).toolbar.menu.performIdentifierAction(R.id.edit, 0)
        idle()
        val form = scenario.screen<GrowthInfoFragment>()!!
        // Opened from the result screen, the form is in edit mode, which offers the delete item.
        assertTrue(form.isEditMode())
        (form.binding as FragmentAddWeightBinding).actionBar.menu.performIdentifierAction(R.id.delete, 0)
        confirmLatestDialog()
        waitUntil("home after the delete") { scenario.destination() == R.id.homeFragment }
        // After the confirmed delete the app returns home and no growth entry remains.
        assertEquals(emptyList<Growth>(), storedGrowth())
    }

    @Test
    fun chartsHoldTheMonthlyMeansBesideTheGendersCurves() {
        // Born 80 days ago, with gender 1, which is what selects the Alt tables asserted below.
        val birth = now - 80 * day
        val child = currentChild("Bea", 1, birth)
        runBlocking {
            for ((age, weight) in listOf(35 to 4f, 40 to 5f, 70 to 6f)) {
                // Heights use integer division of the age: 35 / 10 = 3 gives 53, 40 gives 54 and
                // 70 gives 57.
                AppComponent2.getGrowthRepository(component).insertGrowth(Growth(0, birth + age * day, child.id, weight, 50f + age / 10, 0f) to false)
            }
        }
        val scenario = launchAt(R.id.growthChartFragment, null)
        // Looks up a chart page by tag on each call, since a page and its views exist only once
        // its tab is built.
        fun chart(tag: String): LineData? {
            var data: LineData? = null
            scenario.onActivity {
                val page = scenario.screen<GrowthChartFragment>()?.childFragmentManager?.findFragmentByTag(tag) as? GrowthLineChartFragment
                data = (page?.binding as? LineChartPairBinding)?.lineChart?.data
            }
            return data
        }
        waitUntil("the weight series") { chart("weight")?.getDataSetByLabel("DataSet weight", false) != null }
        val weight = chart("weight")!!
        val measured = weight.getDataSetByLabel("DataSet weight", false)!!
        val months = (0 until measured.entryCount).map { measured.getEntryForIndex(it).let { e -> e.x to e.y } }
        // Monthly means: days 35 and 40 both fall in month 1, giving (4 + 5) / 2 = 4.5, and day 70
        // alone gives 6 in month 2.
        assertEquals(listOf(1f to 4.5f, 2f to 6f), months)
        // Ten data sets in all, the measured series among them; index 0 is a reference curve whose
        // first point is the first value of the Alt table.
        assertEquals(10, weight.dataSets.size)
        assertEquals(ChartTables.smallValuesAlt[0][0], weight.dataSets[0].getEntryForIndex(0).y)

        // the length tab, then back: one chart each, and no measured series stacked twice
        val tabs = (scenario.screen<GrowthChartFragment>()!!.binding as TabbedBinding).tabLayout
        tabs.getTabAt(1)!!.select()
        waitUntil("the length series") { chart("length")?.getDataSetByLabel("DataSet height", false) != null }
        // Curve 8 at month 24 equals row 24, column 8 of the length table, so each curve is one
        // table column indexed by month.
        assertEquals(ChartTables.largeValuesAlt[24][8], chart("length")!!.dataSets[8].getEntryForIndex(24).y)
        tabs.getTabAt(0)!!.select()
        idle()
        // Going back still shows ten sets, so returning to the weight tab does not add the
        // measured series a second time.
        assertEquals(10, chart("weight")!!.dataSets.size)
        // Two chart pages sit in the child manager, one for each tab visited.
        assertEquals(2, scenario.screen<GrowthChartFragment>()!!.childFragmentManager.fragments.size)

        // the about page: nine legend rows in the palette's colours and the WHO charts link
        (scenario.screen<GrowthChartFragment>()!!.binding as TabbedBinding).toolbar.menu.performIdentifierAction(R.id.about, 0)
        idle()
        val about = scenario.screen<AboutChartFragment>()!!.binding as GrowthExplanationBinding
        // The ninth legend row uses the ninth palette colour.
        assertEquals(ChartTables.palette[8], about.tvNinth.currentTextColor)
        val text = about.tvMessage.text as Spanned
        // The message holds exactly one clickable span; single() fails if there is none or more
        // than one.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(about.tvMessage)
        val opened = shadowOf(app).nextStartedActivity
        // The span opens a view intent for the address asserted below.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.cdc.gov/growthcharts/who_charts.htm", opened.dataString)
    }
}
