/*
 * Registers the in-memory media store and inserts two images in a "Camera" bucket and one in a
 * bucket with no title. It opens the picker and waits for all three photos. It checks that handing
 * the same albums in again does not add photos, and that the album dialog lists the gallery entry,
 * an empty entry for the untitled album, and "Camera". Picking "Camera" shows its two images,
 * again without doubling on reload.
 */
package app.picker.ui

import alnotro.hai.babycare.R
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.ui.photopicker.PhotoPickerContract
import hai.ithust.photopicker.PhotoPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The gallery picker's album rules, on images the test puts into the MediaStore. */
@RunWith(RobolectricTestRunner::class)
class PhotoPickerRulesTest {
    @Test
    fun untitledAlbumsAreListedEntriesPickTheirOwnAlbumAndAReloadDoesNotDoubleTheGrid() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Registered under MediaStore's authority so the picker's queries through the
        // ContentResolver reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        for ((bucket, title) in listOf("2" to "Camera", "2" to "Camera", "1" to null)) {
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("bucket_id", bucket); put("bucket_display_name", title); put("_size", 100L); put("mime_type", "image/png")
            })
        }
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java,
            PhotoPickerContract().createIntent(app, emptyList())).setup().get()
        val fragment = picker.supportFragmentManager.findFragmentById(android.R.id.content) as PhotoPickerFragment
        // Loading runs off the main thread. Up to 100 rounds each advance the main looper by 20 ms
        // and sleep 10 ms, and a round does nothing once three photos show.
        repeat(100) { if (fragment.photoAdapter.photos.size < 3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
        assertEquals(3, fragment.photoAdapter.photos.size)
        // Delivers the current albums again, as a reload would.
        fragment.onAlbumsLoaded(fragment.photoAdapter.albums.toMutableList())
        assertEquals(3, fragment.photoAdapter.photos.size)

        fragment.tvTitle.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val entries = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // The untitled bucket shows as an empty entry between the gallery entry and "Camera".
        assertEquals(listOf(app.getString(R.string.pp_gallery), "", "Camera"), entries)
        // Position 2 is "Camera", whose bucket holds two of the three images.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2)
        assertEquals("Camera", fragment.tvTitle.text.toString())
        assertEquals(2, fragment.photoAdapter.photos.size)
        fragment.onAlbumsLoaded(fragment.photoAdapter.albums.toMutableList())
        assertEquals(2, fragment.photoAdapter.photos.size)
    }
}
