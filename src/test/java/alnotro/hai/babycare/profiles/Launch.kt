package alnotro.hai.babycare.profiles

import alnotro.hai.babycare.BabyApplication
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService
import alnotro.hai.babycare.R
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.account.AccountFragment
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.databinding.FragmentAccountBinding
import com.google.android.material.navigation.NavigationBarView
import org.junit.Assert.assertEquals
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ads.AppComponent2
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app's start as the job tests use it: the manifest's launcher, then the activity it opens. */
object Launch {
    val app: BabyApplication get() = ApplicationProvider.getApplicationContext()
    val component: AppComponent2 get() = app.generatedComponent() as AppComponent2

    /** Runs the main looper (and the IO work it waits for) until the condition holds. */
    fun waitFor(what: String = "the condition", condition: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    /** The intent of the activity that [scenario]'s activity started next, once it has one. */
    fun <A : Activity> nextStarted(scenario: ActivityScenario<A>): Intent {
        var next: Intent? = null
        waitFor("a started activity") { scenario.onActivity { next = shadowOf(it).nextStartedActivity }; next != null }
        return next!!
    }

    /** Starts the app from the launcher and returns what the splash opens. */
    fun fromLauncher(): Intent =
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { nextStarted(it) }

    /** A stored child made the current one, as the first-run form leaves it. */
    fun seedChild(name: String, gender: Byte = 0, born: Long = System.currentTimeMillis() - 86_400_000L): Long {
        val id = runBlocking { AppComponent2.getChildRepository(component).insertChild(Child(0, name, gender, born, null)) }
        component.getPreferencesStore().getPreferences().edit().putLong("_4", id).commit()
        return id
    }

    /** Android binds the breast timer's service for the main screen; here its binder is handed over. */
    fun bindCountingService() {
        val service = Robolectric.buildService(CountingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CountingService::class.java), service.onBind(Intent()))
    }

    /** Starts from the launcher with a child stored, so the splash opens the main screen. */
    fun onMain(block: (ActivityScenario<MainActivity>) -> Unit) {
        val next = fromLauncher()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        bindCountingService()
        ActivityScenario.launch<MainActivity>(next).use { idle(); block(it) }
    }

    fun MainActivity.shownFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Opens the account tab and taps the option with that label; returns the screen it leads to. */
    fun MainActivity.openAccountOption(label: Int): Fragment {
        (findViewById<View>(R.id.navigationView) as NavigationBarView).selectedItemId = R.id.accountFragment
        idle()
        val account = shownFragment() as AccountFragment
        (account.binding as FragmentAccountBinding).recyclerView.children.first { (it as TextView).text == getString(label) }.performClick()
        idle()
        return shownFragment()
    }
}
