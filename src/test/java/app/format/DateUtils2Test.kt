/*
 * Checks the age text and the month count between two dates built at 10:00 local time. From 31
 * January 2020 to 1 March 2021 gives one year, one month and one day, and 13 months in all. Equal
 * dates give "0 days".
 */
package app.format

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The age text borrows a month when the day of month runs backwards. */
@RunWith(RobolectricTestRunner::class)
class DateUtils2Test {
    /**
     * Takes a 1-based month and passes month - 1 to Calendar.
     */
    private fun day(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { set(year, month - 1, day, 10, 0, 0) }.timeInMillis

    @Test
    fun periodBetweenTwoDates() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("1 years 1 months 1 days", DateUtils2.INSTANCE.formatPeriod(context, day(2020, 1, 31), day(2021, 3, 1)))
        assertEquals("0 days", DateUtils2.INSTANCE.formatPeriod(context, day(2021, 3, 1), day(2021, 3, 1)))
        assertEquals(13, DateUtils2.INSTANCE.monthsBetween(day(2020, 1, 31), day(2021, 3, 1)))
    }
}
