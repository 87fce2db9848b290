package alnotro.hai.babycare.ui.noise

import android.app.PendingIntent
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaSessionManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for Android's media-session service, which Robolectric leaves out: there every session binder
 * drops its calls, so a controller's commands never reach the session, and the session's metadata and events
 * never reach a controller. Here each session gets an in-process record that routes them as the service's
 * session record does; both ends run their own framework and compat code.
 */
@Implements(MediaSessionManager::class)
class MediaSessionServiceStandIn : ShadowMediaSessionManager() {
    @Implementation
    protected fun createSession(callback: MediaSession.CallbackStub, tag: String, info: Bundle?): ISession =
        SessionRecord(callback, tag).session
}

/** Lets MediaController run its own code (talking to the record) instead of Robolectric's canned answers. */
@Implements(MediaController::class)
class FrameworkMediaController

private class SessionRecord(private val callback: ISessionCallback, private val tag: String) {
    private val packageName = RuntimeEnvironment.getApplication().packageName
    private val controllers = CopyOnWriteArrayList<ISessionControllerCallback>()
    private var metadata: MediaMetadata? = null
    private var state: PlaybackState? = null
    private var launch: PendingIntent? = null
    private val binder = Binder()

    /** Commands go to the session's callback as on<Command> (sendCustomAction -> onCustomAction) with the caller. */
    val controller: ISessionController = proxy { name, args ->
        when (name) {
            "registerCallback" -> controllers.add(args[1] as ISessionControllerCallback)
            "unregisterCallback" -> controllers.removeIf { it.asBinder() == (args[0] as ISessionControllerCallback).asBinder() }
            "getMetadata" -> metadata
            "getPlaybackState" -> state
            "getPackageName" -> packageName
            "getTag" -> tag
            "getLaunchPendingIntent" -> launch
            else -> ISessionCallback::class.java.methods
                .find { it.name == "on" + name.removePrefix("send").replaceFirstChar(Char::uppercase) && it.parameterCount == args.size + 2 }
                ?.invoke(callback, packageName, Process.myPid(), Process.myUid(), *args.drop(1).toTypedArray())
        }
    }

    val session: ISession = proxy { name, args ->
        when (name) {
            "getController" -> controller
            "setMetadata" -> { metadata = args[0] as MediaMetadata?; controllers.forEach { it.onMetadataChanged(metadata) } }
            "setPlaybackState" -> { state = args[0] as PlaybackState?; controllers.forEach { it.onPlaybackStateChanged(state) } }
            "sendEvent" -> controllers.forEach { it.onEvent(args[0] as String, args[1] as Bundle?) }
            "setLaunchPendingIntent" -> launch = args[0] as PendingIntent?
            "destroySession" -> controllers.forEach { it.onSessionDestroyed() }
            else -> null
        }
    }

    private inline fun <reified T> proxy(crossinline handle: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, arguments ->
            val result = if (method.name == "asBinder") binder else try {
                handle(method.name, arguments ?: emptyArray())
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
            when (method.returnType) {
                Void.TYPE -> null
                java.lang.Boolean.TYPE -> result as? Boolean ?: false
                Integer.TYPE -> result as? Int ?: 0
                java.lang.Long.TYPE -> result as? Long ?: 0L
                else -> result.takeIf { method.returnType.isInstance(it) }
            }
        } as T
}
