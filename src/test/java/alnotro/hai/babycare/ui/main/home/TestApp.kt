package alnotro.hai.babycare.ui.main.home

import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ads.AppComponent2
import app.event.Result
import app.ui.food.statistic.CoroutineUtils
import app.usecase.child.SaveChildUseCase
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app as the tests of the home, feeding and statistics screens use it. */
object TestApp {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val component: AppComponent2 get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
    val io get() = CoroutineUtils.getIoDispatcher()

    @Suppress("UNCHECKED_CAST")
    fun <R> ok(result: Any?): R = (result as Result.Success<*>).data as R

    /** Saves the child through its use case and makes it the current one, as the child form does. */
    fun currentChild(name: String, birth: Long): Long = runBlocking {
        val id: Long = ok(SaveChildUseCase(io, AppComponent2.getChildRepository(component))(Child(0, name, 1, birth, null)))
        component.getPreferencesStore().preferences.edit().putLong("_4", id).commit()
        id
    }

    /** Runs the main looper, with time for the database threads, until the check holds. */
    fun idleUntil(what: String = "condition", check: () -> Boolean) {
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun idle(times: Int = 10) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    /**
     * The breast timer service, created as Android creates a bound service; the main screen's bind
     * reaches it (Robolectric does not create bound services itself).
     */
    fun timerService(): CountingService {
        val intent = Intent(app, CountingService::class.java)
        val service = Robolectric.buildService(CountingService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, CountingService::class.java), service.onBind(intent))
        return service
    }

    /** The main screen, started as the splash starts it once a child exists. */
    fun launchMain(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    fun MainActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(alnotro.hai.babycare.R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
}
