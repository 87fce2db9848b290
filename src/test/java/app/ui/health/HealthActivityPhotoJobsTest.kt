/*
 * Robolectric tests that start the main activity, move through its navigation graph to the sick,
 * medicine and baby-activity forms, fill them in through their bindings, and check what the
 * tracker event repository then holds. idleUntil drives the work: it advances the main looper in
 * small steps until a condition holds. open, page, saved and strip each wait for a fragment, a
 * page, stored events or a list tile before the test touches it. The sick and activity tests each
 * save a record, reopen it by passing it as a navigation argument to edit it, then delete it and
 * wait for an empty store. The medicine test only saves.
 */
package app.ui.health

import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.BabyActivity
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService
import alnotro.hai.babycare.ui.main.home.health.HealthFragment
import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads.AppComponent2
import app.databinding.ConstraintTabPagerBinding
import app.databinding.DateInputFormBinding
import app.di.fragment.SickFragment
import app.event.Result
import app.format.DateUtils2
import app.photo.preview.ImagePreviewFragment
import app.picker.ui.FakeMediaStore
import app.tracker.event.TrackerEvent
import app.tracker.interactor.ObserveGrowthListUseCase
import app.tracker.model.ActivityType
import app.tracker.model.health.MedicineUnit
import app.tracker.model.health.SymptomType
import app.ui.food.statistic.CoroutineUtils
import app.ui.health.pages.medicine.MedicineFragment
import dagger.hilt.internal.GeneratedComponentManager
import hai.ithust.photopicker.PhotoPickerActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Health (sick, medicine), baby activity and the photo strip, driven from the main screen's navigation. */
@RunWith(RobolectricTestRunner::class)
class HealthActivityPhotoJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val activity = run {
        // The home tab binds the breast timer's service; Robolectric hands over the real service's binder.
        val service = Robolectric.buildService(CountingService::class.java).create().get()
        // The binder is registered before setup() so that it is already in place for a bind made
        // while the activity starts.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CountingService::class.java), service.onBind(Intent()))
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * The nav host exists only after setup() above, so this field must come after the activity.
     */
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Each round advances the main looper by 20 ms and then sleeps 10 ms of real time, which lets
     * work on other threads finish. With 300 rounds that gives 6 s of looper time before the test
     * fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * The store is read through the Hilt application component, and the first emission is awaited
     * in runBlocking. A result that is not Result.Success fails the test with a
     * ClassCastException.
     */
    private fun events(): List<TrackerEvent> = runBlocking {
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
        val list = ObserveGrowthListUseCase(AppComponent2.getTrackerEventRepository(component), CoroutineUtils.getIoDispatcher())(null).first()
        @Suppress("UNCHECKED_CAST")
        (list as Result.Success<*>).data as List<TrackerEvent>
    }

    /**
     * F is reified so that the wait can test the primary navigation fragment's type. A screen of
     * another type keeps the wait going until it times out.
     */
    private inline fun <reified F : Fragment> open(destination: Int, args: Bundle? = null): F {
        host.navController.navigate(destination, args)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is F }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /**
     * The wait also needs the page's view, because the tests go on to use its binding.
     */
    private inline fun <reified P : Fragment> page(health: HealthFragment): P {
        idleUntil { health.childFragmentManager.fragments.any { it is P && it.view != null } }
        return health.childFragmentManager.fragments.first { it is P } as P
    }

    /**
     * performIdentifierAction runs the item as a tap on the toolbar's menu would.
     */
    private fun toolbar(health: HealthFragment, item: Int) =
        (health.binding as ConstraintTabPagerBinding).toolbar.menu.performIdentifierAction(item, 0)

    /** Waits until the stored events pass the check and the form has gone back to home. */
    private fun saved(check: (List<TrackerEvent>) -> Boolean): List<TrackerEvent> {
        var list = emptyList<TrackerEvent>()
        // list is assigned inside the condition, so the read that passed the check is the one
        // returned.
        idleUntil { list = events(); check(list) && host.navController.currentDestination!!.id == R.id.homeFragment }
        return list
    }

    /** Taps a view of the photo strip's first tile (the tile itself for 0). */
    private fun strip(fragment: SickFragment, view: Int) {
        // The adapter's first tile may not be laid out yet, so this waits for its view holder.
        idleUntil { fragment.binding.rvPhotos.findViewHolderForAdapterPosition(0) != null }
        val tile = fragment.binding.rvPhotos.findViewHolderForAdapterPosition(0)!!.itemView
        (if (view == 0) tile else tile.findViewById(view)).performClick()
    }

    @Test
    fun sickIsRefusedWithoutDescriptionThenSavedWithPhotoEditedKeepingItsTimeAndDeleted() {
        var health = open<HealthFragment>(R.id.healthFragment)
        var sick = page<SickFragment>(health)
        // With an empty description, done only sets an error and stores nothing.
        toolbar(health, R.id.done)
        assertTrue(sick.binding.layoutDesc.isErrorEnabled)

        sick.binding.inputDesc.setText("fever at night")
        // The chips are looked up by an id equal to the symptom's string resource. They are tapped
        // FEVER first, the same order as the expected list below.
        sick.binding.chipGroup.findViewById<View>(SymptomType.FEVER.strRes).performClick()
        sick.binding.chipGroup.findViewById<View>(SymptomType.COUGH.strRes).performClick()
        // The fake store is registered under the MediaStore authority before the insert, so the
        // insert lands in it. The returned URI string is the photo path expected later.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val image = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("bucket_id", "1"); put("bucket_display_name", "Camera"); put("_size", 2048L); put("mime_type", "image/jpeg")
        }).toString()
        // Granted before the tile tap that starts the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        strip(sick, 0)
        // Robolectric only records the started activity, so the picker is built from that intent
        // and its result is handed back to the main activity by hand.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java, request.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.rv_photos)
        idleUntil { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_photo).performClick()
        picker.findViewById<View>(R.id.iv_right_action).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // One tile was tapped, so the strip holds exactly that image.
        assertEquals(listOf(image), sick.adapter.photoList)

        strip(sick, R.id.iv_image)
        // The preview is a child fragment with this tag. Its binding can be read only once its
        // view exists.
        idleUntil { sick.childFragmentManager.findFragmentByTag("PhotoPreviewFragment")?.view != null }
        val preview = sick.childFragmentManager.findFragmentByTag("PhotoPreviewFragment") as ImagePreviewFragment
        // The preview shows one page per photo in the strip.
        assertEquals(1, preview.binding.viewPager.adapter!!.itemCount)
        preview.dismiss()

        // The form's time is read before saving because the stored record must carry it unchanged.
        val time = sick.binding.selectTimeView.selectedTime
        toolbar(health, R.id.done)
        // single() fails if the save stored more than one event.
        val first = saved { it.isNotEmpty() }.single() as Sick
        assertEquals(Sick(first.id, time, "fever at night", listOf(SymptomType.FEVER, SymptomType.COUGH), listOf(image)), first)
        // The timeline card shows the thumbnail, and a tap on it opens the same preview.
        val home = host.childFragmentManager.primaryNavigationFragment!!
        val thumbnails = { home.view?.findViewById<RecyclerView>(R.id.rv_photos)?.findViewHolderForAdapterPosition(0) }
        idleUntil { thumbnails() != null }
        thumbnails()!!.itemView.performClick()
        idleUntil { home.childFragmentManager.findFragmentByTag("PhotoPreviewFragment") is ImagePreviewFragment }
        (home.childFragmentManager.findFragmentByTag("PhotoPreviewFragment") as ImagePreviewFragment).dismiss()

        // Opening the screen with a "sick" argument edits that record, and the tabs are hidden in
        // that mode.
        health = open(R.id.healthFragment, Bundle().apply { putParcelable("sick", first) })
        assertEquals(View.GONE, (health.binding as ConstraintTabPagerBinding).tabLayout.visibility)
        sick = page(health)
        sick.binding.inputDesc.setText("better")
        // The tile's delete icon empties the strip. The save below keeps the first record's id,
        // time and symptoms.
        strip(sick, R.id.iv_delete)
        assertEquals(emptyList<String>(), sick.adapter.photoList)
        toolbar(health, R.id.done)
        assertEquals(Sick(first.id, time, "better", first.behaviors, emptyList()), saved { (it.single() as Sick).desc == "better" }.single())

        // The record is read back from the store so that the delete acts on the saved version. The
        // delete asks for confirmation, and the positive button is clicked.
        health = open(R.id.healthFragment, Bundle().apply { putParcelable("sick", events().single() as Sick) })
        page<SickFragment>(health)
        toolbar(health, R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        saved { it.isEmpty() }
    }

    @Test
    fun medicineIsSavedWithTheFirstUnit() {
        val health = open<HealthFragment>(R.id.healthFragment)
        (health.binding as ConstraintTabPagerBinding).tabLayout.getTabAt(1)!!.select()
        val medicine = page<MedicineFragment>(health)
        val form = medicine.binding as DateInputFormBinding
        form.secondInput.setText("Syrup")
        toolbar(health, R.id.done)
        // An empty amount is refused.
        assertTrue(form.firstLayout.isErrorEnabled)
        // This 11-digit value is also refused, so the form still shows the error afterwards. It is
        // larger than Int's maximum of 2,147,483,647.
        form.firstInput.setText("99999999999")
        toolbar(health, R.id.done)
        assertTrue(form.firstLayout.isErrorEnabled)
        form.firstInput.setText("5")
        val time = form.dateSelect.selectedTime
        toolbar(health, R.id.done)
        val stored = saved { it.isNotEmpty() }.single() as Medicine
        // No unit was picked, so MedicineUnit.PILL is stored, and the last field is empty.
        assertEquals(Medicine(stored.id, time, "Syrup", MedicineUnit.PILL, 5, ""), stored)
    }

    @Test
    fun activityEndingBeforeItsStartIsRefusedAndOneEndingAfterIsSavedEditedAndDeleted() {
        val fragment = open<BabyActivityFragment>(R.id.babyActivityFragment)
        fragment.binding.tvTypes.setText(app.getString(ActivityType.BATH.stringResId), false)
        fragment.binding.inputNote.setText("warm water")
        val start = fragment.viewModel.startTime.value!!
        // The end is set one minute (60,000 ms) before the start, so done sets an error on the end
        // field. The 200 ms idle that follows still stores nothing.
        fragment.viewModel.endTime.value = start - 60_000
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.done, 0)
        assertTrue(fragment.binding.layoutEndTime.isErrorEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(emptyList<TrackerEvent>(), events())

        // 1,800,000 ms puts the end 30 minutes after the start, and both time inputs show the
        // formatted values.
        fragment.viewModel.endTime.value = start + 1_800_000
        assertEquals(DateUtils2.INSTANCE.formatTime(start), fragment.binding.inputStartTime.text.toString())
        assertEquals(DateUtils2.INSTANCE.formatTime(start + 1_800_000), fragment.binding.inputEndTime.text.toString())
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.done, 0)
        val stored = saved { it.isNotEmpty() }.single() as BabyActivity
        // The end time goes in the second argument and the start in the sixth.
        assertEquals(BabyActivity(stored.id, start + 1_800_000, ActivityType.BATH, "", "warm water", start, emptyList()), stored)

        val edit = open<BabyActivityFragment>(R.id.babyActivityFragment, Bundle().apply { putParcelable("activity", stored) })
        // The delete item is visible only when the screen is opened with an existing activity.
        assertTrue(edit.binding.toolbar.menu.findItem(R.id.delete).isVisible)
        edit.binding.inputNote.setText("cool water")
        edit.binding.toolbar.menu.performIdentifierAction(R.id.done, 0)
        // The edit changes only the note, so the id and both times stay as stored.
        val edited = BabyActivity(stored.id, stored.time, ActivityType.BATH, "", "cool water", start, emptyList())
        assertEquals(edited, saved { (it.single() as BabyActivity).note == "cool water" }.single())
        // No confirmation dialog is clicked here; the delete action alone empties the store.
        open<BabyActivityFragment>(R.id.babyActivityFragment, Bundle().apply { putParcelable("activity", edited) })
            .binding.toolbar.menu.performIdentifierAction(R.id.delete, 0)
        saved { it.isEmpty() }
    }
}
