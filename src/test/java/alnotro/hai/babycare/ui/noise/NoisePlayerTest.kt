package alnotro.hai.babycare.ui.noise

import alnotro.hai.babycare.R
import alnotro.hai.babycare.ui.ScreenTestSupport.app
import alnotro.hai.babycare.ui.ScreenTestSupport.currentChild
import alnotro.hai.babycare.ui.ScreenTestSupport.launchAt
import alnotro.hai.babycare.ui.ScreenTestSupport.screen
import alnotro.hai.babycare.ui.ScreenTestSupport.waitUntil
import alnotro.hai.babycare.ui.main.app.AppFragment
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import alnotro.hai.babycare.ui.main.MainActivity
import app.databinding.NoiseListBinding
import app.databinding.TemplateListBinding
import app.media.MusicPlayerService
import app.media.prefs.PlayerPreferences
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** J17: the white-noise player, from the tools tab through NoisePlayService, the storage stand-in and ExoPlayer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaSessionServiceStandIn::class, FrameworkMediaController::class])
class NoisePlayerTest {
    private lateinit var service: ServiceController<NoisePlayService>
    private val session get() = service.get().mediaController
    private val exo get() = (service.get() as MusicPlayerService).player
    private val playing get() = session.playbackState.state == PlaybackStateCompat.STATE_PLAYING
    private val playingId get() = session.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

    /** Android binds the media browser to the service; here the test hands a new service's binder over. */
    private fun newService() {
        service = Robolectric.buildService(NoisePlayService::class.java).create()
        val name = ComponentName(app, NoisePlayService::class.java)
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(name)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.get().onBind(intent))
    }

    private fun RecyclerView.row(position: Int) =
        apply { measure(0, 0); layout(0, 0, 1000, 5000) }.findViewHolderForAdapterPosition(position)!!.itemView

    /** Tools tab, then its first item (white noise); returns the list once it shows the tracks. */
    private fun openNoiseList(): ActivityScenario<MainActivity> {
        currentChild("Mia", 1, System.currentTimeMillis() - 100 * 86_400_000L)
        newService()
        val scenario = launchAt(R.id.appFragment, null)
        (scenario.screen<AppFragment>()!!.binding as TemplateListBinding).recyclerView.row(0).performClick()
        waitUntil("the tracks") { (scenario.screen<NoiseListFragment>()?.binding as NoiseListBinding?)?.recyclerView?.adapter?.itemCount == 5 }
        return scenario
    }

    @Test
    fun tapFetchesAndPlaysNextMovesOnAndRepeatOneSurvivesAReconnect() {
        val scenario = openNoiseList()
        val screen = { scenario.screen<NoiseListFragment>()!!.binding as NoiseListBinding }
        val list = screen().recyclerView
        assertEquals(listOf("Cosy and Wrapped", "Heavy Eyes, Smooth Driving", "Drifting Off", "Sound Asleep", "Dreaming and Goodnight"),
            (0 until 5).map { list.row(it).findViewById<TextView>(R.id.tv_label)!!.text.toString() })

        // not in the music folder yet: fetched from storage, then played; the bar shows the track
        val music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        assertFalse(File(music, "Part 1 Cosy and Wrapped.mp3").exists())
        list.row(0).performClick()
        waitUntil("playing") { playing }
        assertEquals("Part 1 Cosy and Wrapped.mp3", playingId)
        assertEquals(4044L, File(music, "Part 1 Cosy and Wrapped.mp3").length())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.download_file)))
        assertTrue(ShadowToast.showedToast(app.getString(R.string.download_successfully)))
        val bar = screen().partialPlayer
        assertEquals("Cosy and Wrapped" to "03:00", bar.labelTwo.text.toString() to bar.labelOne.text.toString())
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        // repeat-one: stored and handed to the session and to ExoPlayer, which then plays the file for real
        bar.imageFour.performClick()
        waitUntil("repeat one") { session.repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE }
        assertTrue(PlayerPreferences.getInstance(app).preferences.getBoolean("a", false))
        assertEquals(Player.REPEAT_MODE_ONE, exo.repeatMode)
        // ExoPlayer's thread runs on Robolectric's clock: move it on until the player is ready
        waitUntil("ExoPlayer ready") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); exo.playbackState == Player.STATE_READY }
        assertTrue(exo.isPlaying)

        // next: the following track, fetched and played
        bar.imageTwo.performClick()
        waitUntil("the next track") { playing && playingId == "Part 2 Heavy Eyes, Smooth Driving.mp3" }
        assertEquals("Heavy Eyes, Smooth Driving", bar.labelTwo.text.toString())
        // the play button on the playing track pauses it, and again resumes it
        bar.imageThree.performClick()
        waitUntil("paused") { session.playbackState.state == PlaybackStateCompat.STATE_PAUSED }
        bar.imageThree.performClick()
        waitUntil("resumed") { playing }

        // leave and come back to a new player service: the stored repeat-one is applied on connecting
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false) // as Android: unbinding tells no one
        scenario.moveToState(Lifecycle.State.CREATED)
        service.destroy()
        newService()
        assertEquals(PlaybackStateCompat.REPEAT_MODE_NONE, session.repeatMode)
        scenario.moveToState(Lifecycle.State.RESUMED)
        waitUntil("repeat one again") { session.repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE }
        assertEquals(Player.REPEAT_MODE_ONE, exo.repeatMode)
        service.destroy()
    }

    @Test
    fun aTrackThatStorageLacksIsNotPlayed() {
        System.setProperty("storage.root", Files.createTempDirectory("empty-bucket").toString())
        try {
            val scenario = openNoiseList()
            (scenario.screen<NoiseListFragment>()!!.binding as NoiseListBinding).recyclerView.row(2).performClick()
            waitUntil("the error") { ShadowToast.showedToast(app.getString(R.string.can_not_download_file)) }
            assertFalse(File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Part 3 Drifting Off.mp3").exists())
            assertFalse(playing)
        } finally {
            System.clearProperty("storage.root")
        }
    }
}
