package alnotro.hai.babycare.ui

import alnotro.hai.babycare.BabyApplication
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ads.AppComponent2
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The app as its users start it: a saved current child, the launcher, the main screen it opens. */
object ScreenTestSupport {
    val app: BabyApplication get() = ApplicationProvider.getApplicationContext()
    val component: AppComponent2 get() = app.generatedComponent() as AppComponent2

    /** Saves a child through the app's repository and makes it the current one. */
    fun currentChild(name: String, gender: Byte, birth: Long): Child {
        val id = runBlocking { AppComponent2.getChildRepository(component).insertChild(Child(0, name, gender, birth, null)) }
        component.getPreferencesStore().getPreferences().edit().putLong("_4", id).commit()
        return Child(id, name, gender, birth, null)
    }

    /** Starts from the launcher, opens the main screen the splash hands on to, then the destination. */
    fun launchAt(destination: Int, args: Bundle?): ActivityScenario<MainActivity> {
        var next: Intent? = null
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { splash ->
            waitUntil("the splash to hand on") {
                splash.onActivity { next = next ?: shadowOf(it).nextStartedActivity }
                next != null
            }
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // Android binds the breast timer's service for the main screen; here the test hands its binder over.
        val service = Robolectric.buildService(CountingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CountingService::class.java), service.onBind(Intent()))
        return ActivityScenario.launch<MainActivity>(next).also { scenario ->
            idle()
            scenario.onActivity { it.navController.navigate(destination, args) }
            idle()
        }
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Lets the main looper and the background dispatchers run until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The fragment the nav host shows now. */
    inline fun <reified F : Fragment> ActivityScenario<MainActivity>.screen(): F? {
        var found: Fragment? = null
        onActivity { found = it.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment }
        return found as? F
    }

    fun ActivityScenario<MainActivity>.destination(): Int {
        var id = 0
        onActivity { id = it.navController.currentDestination!!.id }
        return id
    }

    /** Presses OK on the dialog shown last. */
    fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Picks a day in the date picker the fragment shows, as a tap on the day and OK would. */
    @Suppress("UNCHECKED_CAST")
    fun pickDate(fragment: Fragment, millis: Long) {
        idle()
        val picker = fragment.childFragmentManager.findFragmentByTag("MaterialDatePicker") as MaterialDatePicker<Long>
        val field = MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners").apply { isAccessible = true }
        (field.get(picker) as Collection<MaterialPickerOnPositiveButtonClickListener<Long>>).toList().forEach { it.onPositiveButtonClick(millis) }
        picker.dismiss()
        idle()
    }
}
