/*
 * Starts the app as the system does, from the launcher intent the package manager resolves, and
 * checks where the splash hands on: to the parent form on a fresh install, and to the main screen
 * once a current child exists. startFromLauncher polls the splash for its next started intent,
 * which is then launched in its own ActivityScenario. visibleAds walks the view tree so each
 * screen can assert that no ad container is visible. idle lets queued main-looper work run between
 * steps.
 */
package alnotro.hai.babycare.start

import alnotro.hai.babycare.BabyApplication
import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.ui.data.ApplicationDataActivity
import alnotro.hai.babycare.ui.info.InfoActivity
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ads.AppComponent2
import app.databinding.ToolbarContentBinding
import app.parent.info.ParentInfoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app started as Android starts it: the manifest's launcher, after the Application. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Read on every use, so each test gets the application Robolectric set up for it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BabyApplication>()

    /** Launches the launcher activity and returns the activity the splash hands on to. */
    private fun startFromLauncher(): Intent {
        // Resolved from the package manager, so the test starts whichever activity the manifest
        // marks as the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            var next: Intent? = null
            // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds at least, before
            // giving up with an AssertionError.
            for (i in 0 until 500) {
                ShadowLooper.idleMainLooper()
                scenario.onActivity { next = shadowOf(it).nextStartedActivity }
                // Returning from inside use closes the splash scenario before the caller launches
                // the next screen.
                if (next != null) return next!!
                Thread.sleep(10)
            }
        }
        throw AssertionError("the splash opened nothing")
    }

    /**
     * Depth-first search. A visible view with the ads id is returned without looking inside it; a
     * hidden one is still searched like any other group, and a leaf that is not a group gives an
     * empty list.
     */
    private fun visibleAds(root: View): List<View> =
        if (root.id == R.id.ads && root.visibility == View.VISIBLE) listOf(root)
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleAds(group.getChildAt(it)) } }.orEmpty()

    /**
     * Twenty idles with 5 ms sleeps between them, so background work gets a chance to post back to
     * the main looper.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    @Test
    fun freshInstallReachesTheParentForm() {
        val next = startFromLauncher()
        assertEquals(InfoActivity::class.java.name, next.component!!.className)
        ActivityScenario.launch<InfoActivity>(next).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val form = activity.supportFragmentManager.findFragmentById(android.R.id.content)
                // The message carries the fragment that was found, so a failure names what was
                // shown instead.
                assertTrue("$form", form is ParentInfoFragment)
                val fields = ArrayList<String>()
                // Collects the hint of each text input layout and the text of each non-empty
                // TextView; input layouts are groups, so their children are visited too.
                fun walk(view: View) {
                    if (view is TextInputLayout) fields.add(view.hint.toString())
                    else if (view is TextView && view.text.isNotEmpty()) fields.add(view.text.toString())
                    (view as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } }
                }
                walk(form!!.requireView())
                // Printed only for reading in the test output; nothing is asserted on the
                // collected fields.
                println("First screen: ${activity.javaClass.simpleName} / ${form.javaClass.simpleName}: $fields")
                assertEquals(emptyList<View>(), visibleAds(activity.window.decorView))
            }
        }
    }

    @Test
    fun withAChildTheMainScreenShowsItsTabsAndHidesTheBarElsewhere() {
        val component = app.generatedComponent() as AppComponent2
        val id = runBlocking {
            AppComponent2.getChildRepository(component).insertChild(Child(0, "Mia", 1, System.currentTimeMillis(), null))
        }
        // commit() writes synchronously, so the current child is in place before the splash reads
        // it.
        component.getPreferencesStore().getPreferences().edit().putLong("_4", id).commit()

        val next = startFromLauncher()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Android binds the breast timer's service for the main screen; here the test hands its binder over.
        val service = Robolectric.buildService(CountingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, CountingService::class.java), service.onBind(Intent()))
        ActivityScenario.launch<MainActivity>(next).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val bar = activity.findViewById<View>(R.id.navigationView) as com.google.android.material.navigation.NavigationBarView
                val tabs = (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }
                // Three tabs in this order: home, app and account.
                assertEquals(listOf(R.id.homeFragment, R.id.appFragment, R.id.accountFragment), tabs)
                // On a tab destination the animation manager reports state 2, also after switching
                // tabs, while the about-us page, which is not a tab, makes it 1.
                assertEquals(2, activity.bottomNavigationAnimationManager.currentState)
                assertEquals(emptyList<View>(), visibleAds(activity.window.decorView))
                // The process came to the foreground, so the app-open ad is asked for.
                assertTrue(app.appOpenManager.shouldShowOnStart)

                bar.selectedItemId = R.id.appFragment
                idle()
                assertEquals(R.id.appFragment, activity.navController.currentDestination!!.id)
                assertEquals(2, activity.bottomNavigationAnimationManager.currentState)
                activity.navController.navigate(R.id.aboutUsFragment)
                idle()
                assertEquals(1, activity.bottomNavigationAnimationManager.currentState)
            }
        }
    }

    @Test
    fun appDataScreenClosesOnAToolbarTap() {
        // Launched directly, since only its toolbar tap is checked.
        ActivityScenario.launch(ApplicationDataActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                (activity.binding as ToolbarContentBinding).toolbar.performClick()
                assertTrue(activity.isFinishing)
            }
        }
    }
}
