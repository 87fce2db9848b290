/*
 * Splash screen that waits for the license state, then asks whether a child exists and routes to
 * MainActivity or InfoActivity. Two collectors started in onCreate on lifecycleScope drive the
 * whole flow: the first triggers the check, and the second reacts to its answer.
 */
package alnotro.hai.babycare.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.splash.InjectableActivity
import alnotro.hai.babycare.billing.LicenseViewModel
import alnotro.hai.babycare.ui.info.InfoActivity
import alnotro.hai.babycare.ui.main.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

class SplashActivity : InjectableActivity() {

    private val splashViewModel by viewModels<SplashViewModel>()
    private val licenseViewModel by viewModels<LicenseViewModel>()

    override fun onFirstCreate() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // Null premium values are skipped, so the child check runs only once the license state
            // is known, and again for each later non-null emission.
            licenseViewModel.premium.filterNotNull().collect {
                splashViewModel.checkHasChild()
            }
        }

        lifecycleScope.launchWhenCreated {
            // Every emission starts an activity, and only the MainActivity route uses the fade
            // transition.
            splashViewModel.hasChild.collect {
                if (it) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    overridePendingTransition(
                        android.R.anim.fade_in, // enterAnim
                        android.R.anim.fade_out // exitAnim
                    )
                } else {
                    startActivity(Intent(this@SplashActivity, InfoActivity::class.java))
                }
                // Finishing removes the splash from the back stack, so pressing back does not
                // return to it.
                finish()
            }
        }

    }
}
