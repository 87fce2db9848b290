/*
 * Robolectric tests that start the app from the launcher with a seeded child and open options on
 * the account tab through Launch.openAccountOption. They check what each option leads to: the
 * about screen and its back button, the feedback and share intents, the rating form with its store
 * prompt, and the premium dialog. Stored values are read straight from the app's shared
 * preferences. idle() follows each click so that fragment transactions and posted work finish
 * before the asserts.
 */
package alnotro.hai.babycare.profiles

import alnotro.hai.babycare.R
import alnotro.hai.babycare.profiles.Launch.component
import alnotro.hai.babycare.profiles.Launch.idle
import alnotro.hai.babycare.profiles.Launch.onMain
import alnotro.hai.babycare.profiles.Launch.openAccountOption
import alnotro.hai.babycare.profiles.Launch.seedChild
import alnotro.hai.babycare.profiles.Launch.shownFragment
import alnotro.hai.babycare.ui.main.account.AccountFragment
import alnotro.hai.babycare.ui.main.account.about.AboutUsFragment
import alnotro.hai.babycare.ui.main.account.rating.RatingFragment
import android.content.DialogInterface
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import app.databinding.FragmentAccountBinding
import app.databinding.HeaderTextBinding
import app.databinding.RatingFormBinding
import app.ui.rating.RatePromptDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so the preferences are looked up on each use and not when the test instance is
     * built.
     */
    private val prefs get() = component.getPreferencesStore().getPreferences()

    /**
     * J19: about shows the version, feedback opens a mail app, share opens the chooser; premium is
     * not offered once premium.
     */
    @Test
    fun accountOptionsAboutFeedbackShare() {
        seedChild("Mia")
        // _8 is the premium flag that the last test reads; setting it true here is what must hide
        // the premium option asserted below.
        prefs.edit().putBoolean("_8", true).commit()
        onMain { scenario ->
            scenario.onActivity { activity ->
                val about = activity.openAccountOption(R.string.about_us) as AboutUsFragment
                assertEquals(activity.getString(R.string.version, "1.21"), (about.binding as HeaderTextBinding).titleText.text.toString())
                (about.binding as HeaderTextBinding).toolbar.getChildAt(1).performClick()
                idle()
                val account = activity.shownFragment() as AccountFragment
                // Each row of the account list is read as a TextView, the same assumption
                // openAccountOption makes when it matches a label.
                val options = (account.binding as FragmentAccountBinding).recyclerView.children.map { (it as TextView).text.toString() }.toList()
                assertFalse(options.contains(activity.getString(R.string.update_to_premium)))
                val mail = ComponentName("mail.app", "mail.app.Compose")
                // A mail activity answering SENDTO with mailto is registered, so the feedback
                // option finds an app to start.
                shadowOf(activity.packageManager).addActivityIfNotPresent(mail)
                shadowOf(activity.packageManager).addIntentFilterForActivity(mail,
                    IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
                activity.openAccountOption(R.string.feedback)
                // nextStartedActivity removes the oldest recorded start, so the feedback intent
                // must be taken before the share option records another.
                val feedback = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_SENDTO, feedback.action)
                assertEquals("Feedback " + activity.getString(R.string.app_name), feedback.getStringExtra(Intent.EXTRA_SUBJECT))
                activity.openAccountOption(R.string.share_app)
                val share = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, share.action)
                // The chooser carries the real share intent in EXTRA_INTENT, and that inner
                // intent's type is checked.
                assertEquals("text/plain", (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
            }
        }
    }

    /** J20: the stars are stored; fewer than five go back, five offer the store page. */
    @Test
    fun ratingStoresStarsAndOffersStoreOnFive() {
        seedChild("Mia")
        onMain { scenario ->
            scenario.onActivity { activity ->
                var rating = activity.openAccountOption(R.string.rate_app) as RatingFragment
                var form = rating.binding as RatingFormBinding
                form.ratingBar.rating = 3f
                form.btnSubmit.performClick()
                idle()
                // Three stars are stored as a float under _5, and with fewer than five the form
                // goes straight back to the account screen.
                assertEquals(3f, prefs.getFloat("_5", 0f))
                assertTrue(activity.shownFragment() is AccountFragment)

                rating = activity.openAccountOption(R.string.rate_app) as RatingFragment
                form = rating.binding as RatingFormBinding
                // The reopened form shows the 3 stars stored before, so the form reads its start
                // value back from _5.
                assertEquals(3f, form.ratingBar.rating)
                form.ratingBar.rating = 5f
                form.btnSubmit.performClick()
                idle()
                assertEquals(5f, prefs.getFloat("_5", 0f))
                // At five stars the rating fragment adds RatePromptDialogFragment to its child
                // manager under its class name, and the test presses its positive button.
                val prompt = rating.childFragmentManager.findFragmentByTag("RatePromptDialogFragment") as RatePromptDialogFragment
                prompt.requireView().findViewById<TextView>(R.id.btn_positive).performClick()
                idle()
                // The positive button opens the store page for the app's package, and the screen
                // still ends on the account list.
                assertEquals("market://details?id=alnotro.hai.babycare", shadowOf(activity).nextStartedActivity.dataString)
                assertTrue(activity.shownFragment() is AccountFragment)
            }
        }
    }

    /** J21: the premium option starts the billing flow; with no store it answers unavailable and nothing becomes premium. */
    @Test
    fun premiumPurchaseAnswersUnpaid() {
        seedChild("Mia")
        onMain { scenario ->
            scenario.onActivity { activity ->
                val account = activity.openAccountOption(R.string.update_to_premium) as AccountFragment
                // The premium option stays on the account screen and shows a confirm dialog, taken
                // as the latest dialog Robolectric recorded.
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                assertTrue(dialog.isShowing)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idle()
                // With no store service in the test, the billing client never becomes ready and
                // isPremium stays false.
                assertFalse(account.billingViewModel.getBillingClient().isReady)
                assertFalse(account.billingViewModel.isPremium())
            }
        }
        // Read after the scenario has closed, this checks that the premium flag _8 was never
        // written true.
        assertFalse(prefs.getBoolean("_8", false))
    }
}
