package app.growth

import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.domain.model.Growth
import app.chart.data.ChartTables
import app.growth.result.nav.GrowthResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result screen's percentile label: WHO row of the whole month and gender, read between columns. */
@RunWith(RobolectricTestRunner::class)
class PercentileLabelTest {
    private val birth = 1_600_000_000_000L
    private val boy = Child(1, "Ann", 0, birth, null)
    private val girl = Child(2, "Bea", 1, birth, null)
    private fun at(weight: Float, height: Float) = Growth(0, birth + 3 * 86_400_000L, 1, weight, height, 0f)
    private fun label(child: Child, growth: Growth, height: Boolean) =
        GrowthResultViewModel().getPercentileLabel(child, growth, height)

    @Test
    fun labelsByColumnBandAndGender() {
        val boys = ChartTables.smallValues[0]
        assertEquals("50th", label(boy, at(boys[4], 0f), false))
        // a value on the first column is that column's percentile, not past the last one
        assertEquals("2th", label(boy, at(boys[0], 0f), false))
        assertEquals("0th", label(boy, at(boys[0] - 0.1f, 0f), false))
        assertEquals("100th", label(boy, at(boys[8] + 0.1f, 0f), false))
        assertEquals("98th", label(boy, at(boys[8], 0f), false))
        // halfway between the 25th and 50th columns of the girls' length table
        val girls = ChartTables.largeValuesAlt[0]
        assertEquals("37th", label(girl, at(0f, (girls[3] + girls[4]) / 2), true))
        assertEquals("N/A", label(boy, Growth(0, birth + 800L * 86_400_000L, 1, 12f, 90f, 0f), false))
    }
}
