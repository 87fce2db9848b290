package alnotro.hai.babycare.noise

import android.content.Context
import android.media.MediaMetadata
import android.media.session.ISessionCallback
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/*
 * On a device the system's media session service carries a controller's transport controls to the
 * session's callback, and the session's metadata and events back to its controllers. Robolectric
 * has no such service; these shadows carry them in-process (one app, one session here).
 */

@Implements(MediaSession::class)
class LocalMediaSession : ShadowMediaSession() {
    /** Controllers hear from the session on their handler's thread, the main one here. */
    private val main = Handler(Looper.getMainLooper())

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) = main.post {
        controllers.forEach { controller ->
            val shadow = Shadow.extract<ShadowMediaController>(controller)
            shadow.setMetadata(metadata)
            shadow.executeOnMetadataChanged(metadata)
        }
    }

    @Implementation
    fun sendSessionEvent(event: String, extras: Bundle?) = main.post {
        controllers.forEach { controller ->
            Shadow.extract<ShadowMediaController>(controller).callbacks.forEach { it.onSessionEvent(event, extras) }
        }
    }

    companion object {
        /** The sessions of the app (the test names them, as the session service would know them). */
        val sessions = ArrayList<MediaSession>()
        val controllers = ArrayList<MediaController>()
    }
}

@Implements(MediaController::class)
class LocalMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    override fun __constructor__(context: Context, token: MediaSession.Token) {
        super.__constructor__(context, token)
        LocalMediaSession.controllers.add(controller)
    }
}

@Implements(MediaController.TransportControls::class)
class LocalTransportControls {
    private val pkg = "alnotro.hai.babycare"

    /** The framework session's own callback stub, as the session service would call it. */
    private fun session(): ISessionCallback {
        val field = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }
        return field.get(LocalMediaSession.sessions.last()) as ISessionCallback
    }

    @Implementation fun play() = session().onPlay(pkg, Process.myPid(), Process.myUid())
    @Implementation fun pause() = session().onPause(pkg, Process.myPid(), Process.myUid())
    @Implementation fun skipToNext() = session().onNext(pkg, Process.myPid(), Process.myUid())
    @Implementation fun skipToPrevious() = session().onPrevious(pkg, Process.myPid(), Process.myUid())
    @Implementation fun playFromMediaId(mediaId: String, extras: Bundle?) =
        session().onPlayFromMediaId(pkg, Process.myPid(), Process.myUid(), mediaId, extras)
    @Implementation fun sendCustomAction(action: String, args: Bundle?) =
        session().onCustomAction(pkg, Process.myPid(), Process.myUid(), action, args)
}
