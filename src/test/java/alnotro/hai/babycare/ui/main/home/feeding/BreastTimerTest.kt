/*
 * Checks the breast timer against the real CountingService and the home timeline. Robolectric only
 * records the start requests the app makes, so deliverStarts passes each one to the service's
 * onStartCommand. waitMillis lets wall-clock time pass while the main looper keeps running. Three
 * sessions are saved in turn: from the editor's done action, from the notification's Stop action,
 * and from home's timer card. The test then deletes one through the editor's confirmation dialog.
 * Each session relies on the one before it, with the saved count going from one to three and back
 * down to two.
 */
package alnotro.hai.babycare.ui.main.home.feeding

import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.home.HomeFragment
import alnotro.hai.babycare.ui.main.home.HomeFragment.Companion.navigateToFeeding
import alnotro.hai.babycare.ui.main.home.TestApp
import alnotro.hai.babycare.ui.main.home.TestApp.current
import android.app.NotificationManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ui.home.listeners.TimelineAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J8: the breast page times both sides in CountingService and saves; Stop from the notification
 * or from home's timer card saves too; delete asks first.
 */
@RunWith(RobolectricTestRunner::class)
class BreastTimerTest {
    private fun MainActivity.breasts(): List<Breast> =
        ((current() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as TimelineAdapter)
            .currentList.filterIsInstance<Breast>()

    /** What Android does with the service starts the app asks for. */
    private fun deliverStarts(service: alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService) {
        // Drains the recorded start intents in order until nextStartedService returns null.
        while (true) {
            val start = shadowOf(TestApp.app).nextStartedService ?: return
            service.onStartCommand(start, 0, 1)
        }
    }

    /**
     * The timers count real time, so this waits on the clock, running one idle pass (about 20 ms)
     * per loop.
     */
    private fun waitMillis(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) TestApp.idle(1)
    }

    @Test
    fun bothSidesTimedAndSavedThenStopFromTheNotificationSaves() {
        TestApp.currentChild("Ann", System.currentTimeMillis() - 86_400_000L * 30)
        val service = TestApp.timerService()
        TestApp.launchMain().use { scenario ->
            TestApp.idle()
            scenario.onActivity { it.current().navigateToFeeding() }
            TestApp.idle()
            // The start request is queued, not run, so deliverStarts must follow before the wait
            // counts for anything.
            scenario.onActivity { it.findViewById<android.view.View>(R.id.fab_left).performClick() }
            deliverStarts(service)
            // 1300 ms per side gives each side at least one whole second.
            waitMillis(1300)
            scenario.onActivity { it.findViewById<android.view.View>(R.id.fab_right).performClick() }
            waitMillis(1300)
            scenario.onActivity { activity ->
                assertTrue((activity.findViewById<android.view.View>(R.id.tv_left) as TextView).text.toString() >= "00:01")
                assertTrue((activity.findViewById<android.view.View>(R.id.tv_total_time) as TextView).text.toString() >= "00:02")
                (activity.findViewById<android.view.View>(R.id.action_bar) as Toolbar).menu.performIdentifierAction(R.id.done, 0)
            }
            var saved = emptyList<Breast>()
            TestApp.idleUntil("the saved feeding on home") {
                scenario.onActivity { if (it.current() is HomeFragment) saved = it.breasts() }
                saved.size == 1
            }
            // Only at least one second per side is checked, since real timing can add a little
            // extra.
            assertTrue("left ${saved[0].leftTimeInSeconds}", saved[0].leftTimeInSeconds >= 1)
            assertTrue("right ${saved[0].rightTimeInSeconds}", saved[0].rightTimeInSeconds >= 1)
            // Saving the session leaves the left timer stopped in the service.
            assertEquals(false, service.isLeftRunning.value)

            // A new session stopped from the timer notification is saved as well.
            scenario.onActivity { it.current().navigateToFeeding() }
            TestApp.idle()
            scenario.onActivity { it.findViewById<android.view.View>(R.id.fab_left).performClick() }
            deliverStarts(service)
            waitMillis(1200)
            val manager = TestApp.app.getSystemService(NotificationManager::class.java)
            // Fetches the timer notification that the running session posted, by its id.
            val notification = shadowOf(manager).getNotification(18)
            assertEquals("Timer", notification.channelId)
            // The Stop action's PendingIntent carries this intent, and passing it to
            // onStartCommand does what the system would do on a tap.
            val stop = shadowOf(notification.actions[0].actionIntent).savedIntent
            service.onStartCommand(stop, 0, 2)
            // Returns to home so the timeline can be read.
            scenario.onActivity { Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack(R.id.homeFragment, false) }
            TestApp.idleUntil("the stopped feeding on home") {
                scenario.onActivity { if (it.current() is HomeFragment) saved = it.breasts() }
                saved.size == 2
            }
            assertTrue(saved.all { it.leftTimeInSeconds >= 1 })

            // While a session runs, home shows the timer card; its stop button saves the session.
            scenario.onActivity { it.current().navigateToFeeding() }
            TestApp.idle()
            scenario.onActivity { it.findViewById<android.view.View>(R.id.fab_left).performClick() }
            deliverStarts(service)
            // The test goes back home while the session is still running, so the timer card should
            // appear there.
            scenario.onActivity { Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack(R.id.homeFragment, false) }
            waitMillis(1200)
            scenario.onActivity { activity ->
                assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.card_breast_feeding).visibility)
                activity.findViewById<android.view.View>(R.id.fab_stop).performClick()
            }
            // The card's stop may send a start request of its own, so pending ones are drained
            // again.
            deliverStarts(service)
            TestApp.idleUntil("the feeding stopped from home") {
                scenario.onActivity { saved = it.breasts() }
                saved.size == 3
            }

            // Deleting a feeding from its editor asks first; OK removes it.
            scenario.onActivity { activity ->
                val list = (activity.current() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                // Position 1 is the first row after the day header, which is the newest breast
                // session.
                list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            }
            TestApp.idle()
            scenario.onActivity { (it.findViewById<android.view.View>(R.id.action_bar) as Toolbar).menu.performIdentifierAction(R.id.delete, 0) }
            TestApp.idle()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            TestApp.idleUntil("the feeding deleted") {
                scenario.onActivity { if (it.current() is HomeFragment) saved = it.breasts() }
                // One session of the three is gone once OK is pressed.
                saved.size == 2
            }
        }
    }
}
