/*
 * Drives the profile screens end to end under Robolectric, using the helpers imported from Launch
 * to start activities, let queued work run, wait for conditions and seed children. Each test acts
 * on the live views of the forms and presses menu items by id. It then checks the outcome in two
 * places: the preferences read through the prefs getter, and the repositories taken from the
 * component. When a screen starts another activity, the test takes the next started intent and
 * launches it in a fresh ActivityScenario, so it walks from form to form as a user would. Dialogs
 * are taken as the latest one Robolectric recorded and answered with their positive button.
 */
package alnotro.hai.babycare.profiles

import alnotro.hai.babycare.R
import alnotro.hai.babycare.profiles.Launch.component
import alnotro.hai.babycare.profiles.Launch.fromLauncher
import alnotro.hai.babycare.profiles.Launch.idle
import alnotro.hai.babycare.profiles.Launch.nextStarted
import alnotro.hai.babycare.profiles.Launch.waitFor
import alnotro.hai.babycare.profiles.Launch.onMain
import alnotro.hai.babycare.profiles.Launch.openAccountOption
import alnotro.hai.babycare.profiles.Launch.shownFragment
import alnotro.hai.babycare.ui.info.InfoActivity
import alnotro.hai.babycare.ui.main.MainActivity
import androidx.test.core.app.ActivityScenario
import app.ads.AppComponent2
import app.databinding.FragmentChildInfoBinding
import app.databinding.ProfileFormBinding
import app.parent.info.ParentInfoFragment
import app.ui.childinfo.ChildInfoFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import alnotro.hai.babycare.domain.model.Parent
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import alnotro.hai.babycare.profiles.Launch.seedChild
import alnotro.hai.babycare.ui.main.account.AccountFragment
import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment
import alnotro.hai.babycare.ui.splash.SplashActivity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import app.databinding.FabListBinding
import app.databinding.FragmentAccountBinding
import app.ui.childinfo.DateSelectedHandler

@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    /**
     * A getter rather than a stored value, so every read fetches the preferences through the
     * component at the moment of the assertion.
     */
    private val prefs get() = component.getPreferencesStore().getPreferences()

    /** J2: a fresh install asks for the parent (empty fields refused), then the first child, then opens the main screen. */
    @Test
    fun firstRunSavesParentThenChildAndOpensMain() {
        // On a fresh install the launcher must hand on to InfoActivity; the test stops here if the
        // first screen is anything else.
        val info = fromLauncher()
        assertEquals(InfoActivity::class.java.name, info.component!!.className)
        ActivityScenario.launch<InfoActivity>(info).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val parent = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ParentInfoFragment
                val form = parent.binding as ProfileFormBinding
                // Saving before any field is filled must be refused, which the error on the name
                // layout shows.
                form.actionBar.menu.performIdentifierAction(R.id.save, 0)
                assertTrue(form.layoutName.isErrorEnabled)
                // The name is typed with spaces around it, and the stored value checked below is
                // "Anna", so the form trims it before saving.
                form.inputName.setText(" Anna ")
                form.inputAge.setText("31")
                form.inputCountry.setText("Norway")
                form.actionBar.menu.performIdentifierAction(R.id.save, 0)
            }
            // Kept outside the callbacks because the child form appears only after the parent save
            // completes; it is looked up by tag on each poll until its view exists.
            var child: ChildInfoFragment? = null
            waitFor("the child form") {
                scenario.onActivity { child = it.supportFragmentManager.findFragmentByTag("ChildInfoFragment") as ChildInfoFragment? }
                child?.view != null
            }
            // The three parent fields are expected under the keys _1, _2 and _3, with the age
            // stored as an Int.
            assertEquals("Anna", prefs.getString("_1", null))
            assertEquals(31, prefs.getInt("_2", 0))
            assertEquals("Norway", prefs.getString("_3", null))
            scenario.onActivity {
                val form = child!!.binding as FragmentChildInfoBinding
                // An empty child name is refused the same way as the parent's.
                form.actionBar.menu.performIdentifierAction(R.id.save, 0)
                assertTrue(form.layoutName.isErrorEnabled)
                form.inputName.setText("Mia")
                // Choosing the daughter button is what makes the stored gender 1 further down.
                form.rdDaughter.isChecked = true
                form.actionBar.menu.performIdentifierAction(R.id.save, 0)
            }
            // Saving a valid child ends the first-run flow by starting MainActivity.
            assertEquals(MainActivity::class.java.name, nextStarted(scenario).component!!.className)
        }
        // first() takes the list the repository emits straight away, so the child has to be stored
        // by the time the scenario is closed.
        val children = runBlocking { AppComponent2.getChildRepository(component).observeChildren().first() }
        assertEquals(listOf("Mia"), children.map { it.name })
        assertEquals(1, children[0].gender.toInt())
        // The new child also becomes the current one, whose id is kept under _4.
        assertEquals(children[0].id, prefs.getLong("_4", 0))
    }

    /** J3: the children list switches the current child (confirmed, then the splash) and edits a child (a later birth date asks first). */
    @Test
    fun childrenListSwitchesAndEditsAChild() {
        // Thirty days back in milliseconds: 30 × 86 400 000 = 2 592 000 000 ms before now.
        val born = System.currentTimeMillis() - 30L * 86_400_000L
        val mia = seedChild("Mia", 1, born)
        // Id 0 is passed for a new row; the returned value is later compared with the stored
        // current-child id, so it serves as Leo's id.
        val leo = runBlocking { AppComponent2.getChildRepository(component).insertChild(alnotro.hai.babycare.domain.model.Child(0, "Leo", 0, born, null)) }
        // Captured inside the main scenario and launched only after that scenario is closed.
        var edit: android.content.Intent? = null
        onMain { scenario ->
            scenario.onActivity { activity ->
                val list = activity.openAccountOption(R.string.baby_management) as ChildManagementFragment
                val rows = (list.binding as FabListBinding).recyclerView
                // Rows follow the order the children were inserted, so Leo sits at position 1.
                assertEquals(listOf("Mia", "Leo"), list.adapter.children.map { it.name })
                // Tapping a child that is not current asks for confirmation before switching.
                rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idle()
                // Confirming stores Leo as current, starts the splash and finishes the main
                // screen.
                assertEquals(leo, prefs.getLong("_4", 0))
                assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                assertTrue(activity.isFinishing)
                // The edit icon on Mia's row starts the child form; its intent is kept for the
                // launch below.
                rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_edit).performClick()
                edit = shadowOf(activity).nextStartedActivity
            }
        }
        ActivityScenario.launch<InfoActivity>(edit!!).use { scenario ->
            var form: ChildInfoFragment? = null
            // The form fills from storage asynchronously, so the poll waits until Mia's name has
            // reached the input.
            waitFor("the child loaded into the form") {
                scenario.onActivity { form = it.supportFragmentManager.findFragmentById(android.R.id.content) as ChildInfoFragment? }
                (form?.binding as FragmentChildInfoBinding?)?.inputName?.text?.toString() == "Mia"
            }
            scenario.onActivity { activity ->
                val binding = form!!.binding as FragmentChildInfoBinding
                assertTrue(binding.rdDaughter.isChecked)
                binding.inputName.setText("Mia Rose")
                // The handler is called directly with a birth date one day later than the stored
                // one, as if it had been picked in the date dialog.
                DateSelectedHandler(form!!).invoke(born + 86_400_000L)
                binding.actionBar.menu.performIdentifierAction(R.id.save, 0)
                // Because the birth date moved, saving shows a question first, and only its
                // positive button lets the save go on.
                val ask = ShadowDialog.getLatestDialog() as AlertDialog
                assertTrue(ask.isShowing)
                ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idle()
            }
            // The form finishes itself once the edit is saved.
            waitFor("the edit form closed") { var done = false; scenario.onActivity { done = it.isFinishing }; done }
        }
        // mia is the id returned by seedChild, so this reads back the edited row.
        val stored = runBlocking { AppComponent2.getChildRepository(component).observeChild(mia).first() }
        assertEquals("Mia Rose", stored.name)
        // born + 86 400 000 is the one-day shift made above, and the gender set at seeding stays
        // 1.
        assertEquals(born + 86_400_000L, stored.dateOfBirth)
        assertEquals(1, stored.gender.toInt())
    }

    /** J3: adding a child is premium-only; otherwise the premium dialog of the account screen is offered. */
    @Test
    fun addingAChildAsksForPremium() {
        seedChild("Mia")
        onMain { scenario ->
            scenario.onActivity { activity ->
                val list = activity.openAccountOption(R.string.baby_management) as ChildManagementFragment
                (list.binding as FabListBinding).fab.performClick()
                // Without premium the add button starts no activity and shows a refusal dialog
                // instead.
                assertEquals(null, shadowOf(activity).nextStartedActivity)
                val refuse = ShadowDialog.getLatestDialog() as AlertDialog
                // The refusal's positive button leads to the account screen, where a second,
                // different dialog offering premium must be showing.
                refuse.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idle()
                assertTrue(activity.shownFragment() is AccountFragment)
                val premium = ShadowDialog.getLatestDialog() as AlertDialog
                assertTrue(premium !== refuse && premium.isShowing)
            }
        }
    }

    /** J4 and J19: the account screen shows the parent, edits it through the profile form and changes the avatar (pick, crop). */
    @Test
    fun accountEditsParentAndAvatar() {
        seedChild("Mia")
        runBlocking { AppComponent2.getParentRepository(component).updateParent(Parent("Anna", 31, "Norway", null)) }
        // A 40 × 30 PNG written to the cache directory is the file the picker result points to
        // later.
        val picked = File(Launch.app.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        onMain { scenario ->
            scenario.onActivity { activity ->
                val edit = activity.openAccountOption(R.string.edit_profile)
                val account = edit as AccountFragment
                val header = account.binding as FragmentAccountBinding
                // The header shows the parent's name from the repository.
                assertEquals("Anna", header.emptyText.text.toString())
                val options = header.recyclerView.children.map { (it as TextView).text.toString() }.toList()
                // The options list holds seven rows, one of them the premium upgrade.
                assertEquals(7, options.size)
                assertTrue(options.contains(activity.getString(R.string.update_to_premium)))
                // Opening the edit-profile option started InfoActivity for a result; its intent is
                // replayed in a separate scenario so that the result can be collected.
                val profile = shadowOf(activity).nextStartedActivityForResult
                assertEquals(InfoActivity::class.java.name, profile.intent.component!!.className)
                val result = ActivityScenario.launchActivityForResult<InfoActivity>(profile.intent).use { form ->
                    var parent: ParentInfoFragment? = null
                    waitFor("the stored parent in the form") {
                        form.onActivity { parent = it.supportFragmentManager.findFragmentById(android.R.id.content) as ParentInfoFragment? }
                        (parent?.binding as ProfileFormBinding?)?.inputName?.text?.toString() == "Anna"
                    }
                    form.onActivity {
                        val fields = parent!!.binding as ProfileFormBinding
                        fields.inputName.setText("Anna Berg")
                        fields.actionBar.menu.performIdentifierAction(R.id.save, 0)
                    }
                    waitFor("the form closed") { var done = false; form.onActivity { done = it.isFinishing }; done }
                    form.result
                }
                // Handing the form's result back to the main activity is what makes the header
                // show the new name.
                shadowOf(activity).receiveResult(profile.intent, result.resultCode, result.resultData)
                idle()
                assertEquals("Anna Berg", header.emptyText.text.toString())

                // The avatar tap asks for content to be picked, and the picked file's URI is
                // returned as the chosen item.
                header.ivAvatar.performClick()
                val pick = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
                shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
                // Delivering the pick starts a crop activity for a result, which is launched
                // generically as an Activity and must return RESULT_OK.
                val crop = shadowOf(activity).nextStartedActivityForResult
                val cropped = ActivityScenario.launchActivityForResult<Activity>(crop.intent).use { it.result }
                assertEquals(Activity.RESULT_OK, cropped.resultCode)
                shadowOf(activity).receiveResult(crop.intent, cropped.resultCode, cropped.resultData)
            }
        }
        // The avatar path is stored asynchronously; the test waits until _6 holds a .jpg URI and
        // then checks that the file behind it is not empty.
        waitFor("the avatar stored") { prefs.getString("_6", null)?.endsWith(".jpg") == true }
        assertEquals("Anna Berg", prefs.getString("_1", null))
        assertTrue(File(Uri.parse(prefs.getString("_6", null)).path!!).length() > 0)
    }
}
