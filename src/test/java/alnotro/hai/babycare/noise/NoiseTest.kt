package alnotro.hai.babycare.noise

import alnotro.hai.babycare.R
import alnotro.hai.babycare.profiles.Launch
import alnotro.hai.babycare.profiles.Launch.idle
import alnotro.hai.babycare.profiles.Launch.onMain
import alnotro.hai.babycare.profiles.Launch.seedChild
import alnotro.hai.babycare.profiles.Launch.shownFragment
import alnotro.hai.babycare.profiles.Launch.waitFor
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.noise.NoiseListFragment
import alnotro.hai.babycare.ui.noise.NoisePlayService
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.media.MediaBrowserServiceCompat
import app.databinding.NoiseListBinding
import app.media.prefs.PlayerPreferences
import com.google.android.material.navigation.NavigationBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocalMediaSession::class, LocalMediaController::class, LocalTransportControls::class])
class NoiseTest {
    private fun MainActivity.openNoiseList(): NoiseListFragment {
        (findViewById<View>(R.id.navigationView) as NavigationBarView).selectedItemId = R.id.appFragment
        idle()
        (shownFragment().view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view))
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val list = shownFragment() as NoiseListFragment
        waitFor("the five tracks") { list.adapter.items.size == 5 }
        return list
    }

    private fun NoiseListFragment.state() = mediaController.playbackState.state
    private fun NoiseListFragment.playing() = mediaController.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

    /** J17: the list comes from the media service; a tap fetches the missing track and plays it; next moves on; repeat-one is kept across a reconnect. */
    @Test
    fun whiteNoiseListPlaysFetchesAndRemembersRepeat() {
        seedChild("Mia")
        // Android binds the media browser to the manifest's service; here the test hands its binder over.
        val service = Robolectric.buildService(NoisePlayService::class.java).create().get()
        val bind = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(ComponentName(Launch.app, NoisePlayService::class.java))
        shadowOf(Launch.app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
        LocalMediaSession.sessions.add(service.mediaSession.mediaSession as android.media.session.MediaSession)
        val music = Launch.app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
        onMain { scenario ->
            scenario.onActivity { activity ->
                var list = activity.openNoiseList()
                assertEquals("Cosy and Wrapped", list.adapter.items[0].title)
                val rows = (list.binding as NoiseListBinding).recyclerView
                rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                waitFor("playing") { list.state() == PlaybackStateCompat.STATE_PLAYING }
                assertTrue(File(music, "Part 1 Cosy and Wrapped.mp3").length() > 0)
                assertEquals(activity.getString(R.string.download_successfully), ShadowToast.getTextOfLatestToast())
                val player = (list.binding as NoiseListBinding).partialPlayer
                assertEquals(View.VISIBLE, player.containerPlayer.visibility)
                assertEquals("Cosy and Wrapped", player.labelTwo.text.toString())
                assertEquals("03:00", player.labelOne.text.toString())
                assertTrue(shadowOf(service).lastForegroundNotification != null)

                player.imageTwo.performClick()
                waitFor("the next track") { list.playing() == "Part 2 Heavy Eyes, Smooth Driving.mp3" && list.state() == PlaybackStateCompat.STATE_PLAYING }
                player.imageThree.performClick()
                waitFor("paused") { list.state() == PlaybackStateCompat.STATE_PAUSED }

                player.imageFour.performClick()
                idle()
                assertTrue(PlayerPreferences.getInstance(activity).preferences.getBoolean("a", false))
                assertEquals(PlaybackStateCompat.REPEAT_MODE_ONE, service.mediaSession.controller.repeatMode)
                service.mediaSession.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE)

                activity.navController.navigateUp()
                idle()
                list = activity.openNoiseList()
                waitFor("repeat-one applied again") { list.connected && list.isRepeatOne() }
            }
        }
    }
}
