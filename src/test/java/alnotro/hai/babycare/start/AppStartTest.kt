package alnotro.hai.babycare.start

import alnotro.hai.babycare.ui.info.InfoActivity
import alnotro.hai.babycare.ui.splash.SplashActivity
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun freshInstallReachesTheParentForm() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        ActivityScenario.launch<SplashActivity>(launch).use { scenario ->
            for (i in 0 until 50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                println("next: $next")
                assertEquals(InfoActivity::class.java.name, next?.component?.className)
            }
        }
    }
}
