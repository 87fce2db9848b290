/*
 * Covers the teeth list and the injection screens of the main activity, reached through
 * ScreenTestSupport after a current child is seeded. The teeth test taps rows, answers the date
 * picker and its dialogs, and checks both the row text and the stored TEETH events. The injection
 * test fills the add form, then saves, edits and deletes an entry while following its reminders. A
 * WorkManager set up before each test runs work synchronously, so a reminder can be released with
 * the test driver and its notification checked at once. Lists are read through lambdas that fetch
 * the current fragment's binding on every call.
 */
package alnotro.hai.babycare.ui.main

import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.ui.ScreenTestSupport.app
import alnotro.hai.babycare.ui.ScreenTestSupport.component
import alnotro.hai.babycare.ui.ScreenTestSupport.confirmLatestDialog
import alnotro.hai.babycare.ui.ScreenTestSupport.currentChild
import alnotro.hai.babycare.ui.ScreenTestSupport.destination
import alnotro.hai.babycare.ui.ScreenTestSupport.idle
import alnotro.hai.babycare.ui.ScreenTestSupport.launchAt
import alnotro.hai.babycare.ui.ScreenTestSupport.pickDate
import alnotro.hai.babycare.ui.ScreenTestSupport.screen
import alnotro.hai.babycare.ui.ScreenTestSupport.waitUntil
import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionFragment
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment
import alnotro.hai.babycare.ui.main.teeth.TeethFragment
import android.app.NotificationManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.ads.AppComponent2
import app.databinding.ButtonFormBinding
import app.databinding.FragmentBabyInjectionBinding
import app.databinding.ImageListBinding
import app.databinding.ItemTeethBinding
import app.tracker.event.TrackerType
import app.tracker.model.TeethTime
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14 and J15: the teeth list with its dates, injections with their doses and reminders. */
@RunWith(RobolectricTestRunner::class)
class TeethAndInjectionScreensTest {
    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L
    /**
     * Fixed per test instance, so the dates built from it within one test share a reference time.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun workManager() {
        // Runs before any screen is launched, so the app's reminders go to this test WorkManager,
        // and SynchronousExecutor runs the work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            androidx.work.Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /**
     * Only TEETH events are requested, narrowed to TeethTime.
     */
    private fun teethTimes(): List<TeethTime> =
        runBlocking { AppComponent2.getTrackerEventRepository(component).getEventsByType(TrackerType.TEETH) }.filterIsInstance<TeethTime>()

    /**
     * first() takes the list the repository emits at once.
     */
    private fun injections(): List<Injection> =
        runBlocking { AppComponent2.getInjectionRepository(component).observeInjections().first() }

    private fun RecyclerView.row(position: Int): View {
        // A measure with spec 0, which means unspecified, followed by a 1000 × 5000 layout makes
        // the RecyclerView bind its rows, so the view holder at a position can be found.
        measure(0, 0); layout(0, 0, 1000, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun toothDateSavedShownAndDeleted() {
        val child = currentChild("Ann", 0, now - 300 * day)
        val scenario = launchAt(R.id.teethFragment, bundleOf("currentChild" to child))
        // A lambda, so each use fetches the binding of the fragment shown at that moment.
        val list = { (scenario.screen<TeethFragment>()!!.binding as ImageListBinding).recyclerView }
        // The list starts with ten rows before any date is saved.
        waitUntil("the default teeth") { list().adapter?.itemCount == 10 }
        val na = app.getString(R.string.na)
        // A row without a date shows the "na" string.
        assertEquals(na, ItemTeethBinding.bind(list().row(0)).tvActual.text.toString())

        // a row tap opens the picker (birth to today); OK saves the picked day
        list().row(0).performClick()
        idle()
        val picker = scenario.screen<TeethFragment>()!!.childFragmentManager.findFragmentByTag("MaterialDatePicker") as MaterialDatePicker<*>
        // Confirming with the picker's initial selection saves a date for the first row.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        waitUntil("the saved date in the row") { ItemTeethBinding.bind(list().row(0)).tvActual.text.toString() != na }
        // One TeethTime is stored, of type 1 for the first row, and the delete icon appears once
        // the row has a date.
        assertEquals(listOf(1), teethTimes().map { it.type })
        assertEquals(View.VISIBLE, ItemTeethBinding.bind(list().row(0)).ivDelete.visibility)

        // the delete icon asks first, then the date goes
        ItemTeethBinding.bind(list().row(0)).ivDelete.performClick()
        confirmLatestDialog()
        // Confirming the delete returns the row to "na" and removes the stored event.
        waitUntil("the row without a date") { ItemTeethBinding.bind(list().row(0)).tvActual.text.toString() == na }
        assertEquals(emptyList<TeethTime>(), teethTimes())
    }

    @Test
    fun injectionWithRemindersSavedEditedAndDeleted() {
        currentChild("Ann", 0, now - 30 * day)
        val scenario = launchAt(R.id.babyInjectionFragment, null)
        val list = { scenario.screen<BabyInjectionFragment>()!!.binding as FragmentBabyInjectionBinding }
        // With no injections stored, the empty view shows.
        waitUntil("the empty list") { list().emptyView.visibility == View.VISIBLE }
        list().fabAdd.performClick()
        idle()
        val form = { scenario.screen<AddInjectionFragment>()!! }
        val binding = { form().binding as ButtonFormBinding }

        // no name: refused with a message, nothing stored
        binding().toolbar.menu.performIdentifierAction(R.id.done, 0)
        idle()
        // An empty name is refused with an error, and the form stays open.
        assertTrue(binding().inputLayout.isErrorEnabled)
        assertEquals(R.id.addInjectionFragment, scenario.destination())

        // three doses, one date row each, the same date twice refused
        binding().inputField.setText("Hepatitis B")
        binding().firstButton.performClick()
        binding().firstButton.performClick()
        // Two presses on the first button take the dose count shown to 3.
        assertEquals("3", binding().statusText.text.toString())
        binding().secondButton.performClick()
        binding().secondButton.performClick()
        idle()
        // Three future dates, 2, 5 and 9 days ahead, so every dose is later than now.
        val dates = listOf(now + 2 * day, now + 5 * day, now + 9 * day)
        dates.forEachIndexed { row, date ->
            binding().recyclerView.row(row).findViewById<View>(R.id.card_time).performClick()
            pickDate(form(), date)
        }
        // Row 2 is given the first row's date again; the times read back are unchanged, so the
        // duplicate was refused.
        binding().recyclerView.row(2).findViewById<View>(R.id.card_time).performClick()
        pickDate(form(), dates[0])
        assertEquals(dates, form().adapter.times.map { it.time })
        binding().toolbar.menu.performIdentifierAction(R.id.done, 0)
        waitUntil("the list after the save") { scenario.destination() == R.id.babyInjectionFragment }
        val saved = injections().single()
        // One entry is stored, with three doses.
        assertEquals(3, saved.totalInjection)

        // a reminder 12 h before each future dose; one runs and posts the injection notification
        val work = WorkManager.getInstance(app)
        // Reminders are tagged with the entry's id, and only enqueued ones are counted, so work
        // that ran or was cancelled drops out.
        val reminders = { work.getWorkInfosByTag(saved.id.toString()).get().filter { it.state == WorkInfo.State.ENQUEUED } }
        // Three reminders, one per dose.
        assertEquals(3, reminders().size)
        // Releasing the delay of one reminder runs it at once on the synchronous executor, and it
        // posts a single notification on the "injection" channel.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(reminders().first().id)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("injection", notification.channelId)

        // edited to two doses: the count is kept from the entry, the reminders replaced
        waitUntil("the row") { list().recyclerView.adapter?.itemCount == 1 }
        // Tapping the row reopens the form with the stored entry.
        list().recyclerView.row(0).performClick()
        idle()
        assertEquals("3", binding().statusText.text.toString())
        // The third button and the delete on row 2 take the entry down to two doses with the first
        // two dates.
        binding().thirdButton.performClick()
        binding().recyclerView.row(2).findViewById<View>(R.id.btn_delete).performClick()
        idle()
        binding().toolbar.menu.performIdentifierAction(R.id.done, 0)
        waitUntil("the list after the edit") { scenario.destination() == R.id.babyInjectionFragment }
        val edited = injections().single()
        assertEquals(2 to dates.take(2), edited.totalInjection to edited.injectTimes.map { it.time })
        // The edit updates the same entry, keeping its id, and leaves two enqueued reminders.
        assertEquals(saved.id, edited.id)
        assertEquals(2, reminders().size)

        // delete asks first; the entry and its reminders go
        waitUntil("the row") { list().recyclerView.adapter?.itemCount == 1 }
        list().recyclerView.row(0).performClick()
        idle()
        binding().toolbar.menu.performIdentifierAction(R.id.delete, 0)
        confirmLatestDialog()
        // The wait covers both the navigation and the removal from the repository.
        waitUntil("the empty list again") { scenario.destination() == R.id.babyInjectionFragment && injections().isEmpty() }
        assertEquals(0, reminders().size)
        // WorkManager still lists cancelled and finished work under the tag, so the tag finds
        // entries even though none is enqueued.
        assertNotEquals(0, work.getWorkInfosByTag(saved.id.toString()).get().size)
    }
}
