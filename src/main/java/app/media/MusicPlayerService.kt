package app.media

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import app.ui.food.statistic.CoroutineUtils

import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat

import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Media browser service that plays the playlist items with ExoPlayer and keeps the
 * media session and the now playing notification in sync with the player.
 */

abstract class MusicPlayerService : MediaBrowserServiceCompat() {
    /**
     * Used as the browser root id; onLoadChildren returns the same playlist whatever parent id a
     * client asks for.
     */
    abstract val noiseChannelId: String
    /**
     * Loaded with Class.forName in onCreate to build the session activity intent, so it must name
     * a class that exists in this app.
     */
    abstract val mainActivityClassName: String
    /**
     * Read once in onCreate to fill the playlist; the media ids of these entries are what
     * playMediaId and skipTrack match on.
     */
    abstract fun getMediaItems(): List<MediaMetadataCompat>
    /**
     * Awaited on the main dispatcher before each track loads; returning false makes playMediaId
     * leave the player and session unchanged.
     */
    abstract suspend fun checkMediaExists(uri: Uri): Boolean
    /**
     * Set in onCreate; the controller wraps this same session, so its callback sees every state
     * and metadata this service publishes.
     */
    lateinit var mediaSession: MediaSessionCompat
    lateinit var mediaController: MediaControllerCompat
    /**
     * Built in onCreate with the user agent string; createMediaSources turns each uri into a
     * progressive source through it.
     */
    private lateinit var extractor: ProgressiveMediaSource.Factory
    private lateinit var notificationBuilder: NotificationBuilder
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * True between startForeground and the matching stopForeground in updateNotification; it
     * decides whether a playing state starts foreground or only reposts the notification.
     */
    private var isForeground = false

    /**
     * Handed to the player with audio focus handling switched on each time a track loads.
     */
    protected val audioAttributes = com.google.android.exoplayer2.audio.AudioAttributes.Builder()
        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    /**
     * Created on first access of player; thread-safety mode NONE expects all access on one thread,
     * here the main thread, where session callbacks and the coroutine scope run.
     */
    private val playerLazy = lazy(LazyThreadSafetyMode.NONE) {
        SimpleExoPlayer.Builder(this).build().apply {
            addListener(listener)
        }
    }

    val player get() = playerLazy.value

    /**
     * Player events feed back into the session: the end of a track publishes a skipping state and
     * then advances, so playback continues through the playlist.
     */
    private val listener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // The player has reached the end of the track
                4 -> {
                    updatePlaybackState(
                        PlaybackStateCompat.STATE_SKIPPING_TO_NEXT,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                                or PlaybackStateCompat.ACTION_SEEK_TO
                                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                                or PlaybackStateCompat.ACTION_STOP
                    )
                    skipTrack(true)
                }
            }
        }

        override fun onPositionDiscontinuity(playbackState: Int) {
            // Only value 0 republishes a playing state with the current position; other values
            // leave the session state as it is.
            when (playbackState) {
                0 -> updatePlaybackState(
                    PlaybackStateCompat.STATE_PLAYING,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE
                            or PlaybackStateCompat.ACTION_SEEK_TO
                            or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                            or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                            or PlaybackStateCompat.ACTION_STOP
                )
            }
        }
    }

    private val sessionCallback = object : MediaSessionCompat.Callback() {

        // Pausing drops seek from the published actions, unlike resume.
        override fun onPause() {
            Timber.d("onPause")
            player.playWhenReady = false
            updatePlaybackState(
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
                        or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        or PlaybackStateCompat.ACTION_STOP
            )
        }

        override fun onPlay() {
            Timber.d("onPlay")
            resume()
        }

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            Timber.d("onPlayFromMediaId")
            // The id must be non-null and present in the playlist, since playMediaId looks it up
            // with first.
            playMediaId(mediaId!!)
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            // The second argument keeps the pitch at 1 while only the speed changes.
            val playbackParameters = PlaybackParameters(speed, 1f)
            player.playbackParameters = playbackParameters
            // Republish the current state so the session reports the new speed
            updatePlaybackState(mediaController.playbackState.state, mediaController.playbackState.actions)
        }

        override fun onSetRepeatMode(repeatMode: Int) {
            Timber.d("onSetRepeatMode")
            mediaSession.setRepeatMode(repeatMode)

            // Only "repeat one" is passed to the player; every other mode turns repeating off
            player.repeatMode = when (repeatMode) {
                PlaybackStateCompat.REPEAT_MODE_ONE -> 1
                else -> 0
            }
        }

        override fun onSkipToNext() {
            Timber.d("onSkipToNext")
            skipTrack(true)
        }

        override fun onSkipToPrevious() {
            Timber.d("onSkipToPrevious")
            skipTrack(false)
        }

        override fun onStop() {
            Timber.d("onStop")
            stopPlayback()
        }
    }

    /**
     * Main dispatcher plus a SupervisorJob: a failed load in one launch does not cancel the scope,
     * and onDestroy cancels the scope together with any pending load.
     */
    private val dispatcher = Dispatchers.Main
    private val scope = CoroutineScope(
        dispatcher.plus(
            SupervisorJob(
            )
        )
    )

    /**
     * Filled in onCreate and replaced by a single item when onGetRoot receives a bundle carrying
     * metadata; the browser list and skipping both read it.
     */
    val playlist = ArrayList<MediaMetadataCompat>()

    /**
     * Skips to the next or previous channel of the playlist.
     */
    protected fun skipTrack(forward: Boolean) {
        // Needs a non-empty playlist and current metadata on the controller.
        val mediaId =
            mediaController.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
        // Entries without a media id compare as the empty string, the same way the current id is
        // read above.
        val itemIndex = playlist.indexOfFirst { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "" == mediaId }
        // +1 for going forward, -1 for going backwards.
        // coerceAtLeast to prevent index -1 if already at first channel
        var newId = (if (forward) itemIndex + 1 else itemIndex - 1).coerceAtLeast(0)
        // Modulo the size to loop back to beginning
        newId = newId % playlist.size
        playMediaId(playlist[newId].getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "")
    }

    /**
     * A bundle holding a MediaMetadataCompat under "media_data" replaces the whole playlist with
     * that one item before the root is returned.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, bundle: Bundle?): BrowserRoot {
        // To control access to the content hierarchy
        // For now, allowing all children
        bundle?.run {
            reconstituteMetadata(bundle)
        }

        return BrowserRoot(noiseChannelId, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Only each item's description is sent, every one flagged playable, with no browsable
        // children.
        val mediaItems = playlist.map { it.description }.map { MediaBrowserCompat.MediaItem(it, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE) }.toMutableList()
        result.sendResult(mediaItems)
    }

    private fun reconstituteMetadata(bundle: Bundle) {
        val metadata = bundle.getParcelable<MediaMetadataCompat>("media_data")
        if (metadata != null) {
            playlist.clear()
            playlist.add(metadata)
        }
    }

    /**
     * Clears the metadata and publishes STATE_NONE with only play-from-media-id allowed; that
     * state reaches updateNotification, which removes any foreground notification and calls
     * stopSelf.
     */
    private fun stopPlayback() {
        player.playWhenReady = false
        mediaSession.setMetadata(MediaConstants.EMPTY_METADATA)
        updatePlaybackState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
        mediaSession.isActive = false
    }

    override fun onCreate() {
        super.onCreate()
        val name = javaClass.simpleName
        // A missing package entry is tolerated and the version shows as "?".
        val packageInfo = try {
            packageManager.getPackageInfo(
                packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val version = if (packageInfo != null) packageInfo.versionName else "?"
        // For example, a subclass named X at version 1.0 on Android 11 sends "X/1.0 (Linux;Android
        // 11) ExoPlayerLib/2.14.1".
        val mediaSourceUserAgent = name + "/" + version +
                " (Linux;Android " + Build.VERSION.RELEASE + ") " +
                "ExoPlayerLib/2.14.1"
        val innerDataSourceFactory = DefaultDataSourceFactory(this, mediaSourceUserAgent)
        extractor = ProgressiveMediaSource.Factory(
            innerDataSourceFactory,
            DefaultExtractorsFactory()
        )

        // Build a PendingIntent that can be used to launch the UI.
        val sessionActivityPendingIntent =
            PendingIntent.getActivity(this, 0, Intent(this, Class.forName(mainActivityClassName)), PendingIntent.FLAG_IMMUTABLE)

        // The first state only allows play and play/pause, so a fresh session accepts onPlay
        // before any track is chosen.
        mediaSession = MediaSessionCompat(baseContext, javaClass.simpleName).apply {
            setSessionActivity(sessionActivityPendingIntent)
            setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setActions(
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or
                                PlaybackStateCompat.ACTION_PLAY
                    )
                    .build()
            )
            setCallback(sessionCallback)
            // Publishing the token here is what lets browser clients reach this session through
            // the service.
            this@MusicPlayerService.sessionToken = sessionToken
        }

        // Its callback is the one place where the notification and the foreground state are
        // driven.
        mediaController = MediaControllerCompat(this, mediaSession).apply {
            registerCallback(MediaControllerCallback())
        }

        notificationBuilder = NotificationBuilder(this, false)
        notificationManager = NotificationManagerCompat.from(this)
        // Runs after the session is set up; items from onGetRoot may later replace these.
        playlist.addAll(this@MusicPlayerService.getMediaItems())
    }

    /**
     * Media buttons (the notification's actions, headsets) arrive here; the session runs them.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media button intents are dispatched to the session, which calls sessionCallback.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task ends the service, and onDestroy then releases everything.
        stopSelf()
    }

    override fun onDestroy() {
        // Playback stops and the scope is cancelled before the session and player are released, so
        // no pending load runs against a released player.
        stopPlayback()
        scope.cancel()
        mediaSession.release()
        player.release()
        notificationManager.cancel(NOW_PLAYING_NOTIFICATION)
        super.onDestroy()
    }

    /**
     * Helper method to update the playback state
     */
    private fun updatePlaybackState(state: Int, action: Long) {
        // Position and speed are sampled from the player at call time, so each published state
        // carries a fresh position for clients to extrapolate from.
        val playbackStateBuilder = PlaybackStateCompat.Builder()
            .setActions(action)
            .setState(
                state,
                player.currentPosition,
                player.getPlaybackParameters().speed
            )
        mediaSession.setPlaybackState(playbackStateBuilder.build())
    }

    /**
     * Starts playback and marks the session as active
     */
    private fun resume() {
        // Plays whatever source is already prepared; no source is set here.
        player.playWhenReady = true
        updatePlaybackState(
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.ACTION_PLAY_PAUSE
                    or PlaybackStateCompat.ACTION_SEEK_TO
                    or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    or PlaybackStateCompat.ACTION_STOP
        )
        // An active session is the one that receives media buttons.
        mediaSession.isActive = true
    }

    /*
    * Play the media with the param Id
    */
    private fun playMediaId(mediaId: String) {
        // first throws NoSuchElementException if no entry has this id. The track's art uri field
        // is the uri that gets played.
        val metadata = playlist.first { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "" == mediaId }
        val uri = Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI))

        // The launch returns at once; loading finishes later on the main thread after the
        // existence check.
        scope.launch {
            if (!checkMediaExists(uri)) {
                return@launch
            }

            player.apply {
                setAudioAttributes(this@MusicPlayerService.audioAttributes, true)
            }
            val mediaSource = createMediaSources(uri)

            player.apply {
                setMediaSource(mediaSource)
                prepare()
            }

            // Metadata is published before the playing state, so when updateNotification sees
            // STATE_PLAYING the controller already has metadata and a notification is built.
            mediaSession.setMetadata(playlist.find { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "" == mediaId })
            this@MusicPlayerService.resume()
        }
    }

    private fun createMediaSources(itemUri: Uri): ProgressiveMediaSource {
        // Create a new MediaSource.
        return extractor.createMediaSource(
            MediaItem.Builder()
                .setUri(itemUri)
                .build()
        )
    }

    /**
     * Reacts to every metadata or playback state change the session publishes.
     */
    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            val playbackState = mediaController.playbackState
            if (playbackState != null) {
                updateNotification(playbackState)
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            state?.also { updateNotification(it) }
        }

        private fun updateNotification(state: PlaybackStateCompat) {
            val updatedState = state.state

            // Skip building a notification when nothing is loaded or the state is "none".
            val notification = if (mediaController.metadata != null && updatedState != PlaybackStateCompat.STATE_NONE) {
                notificationBuilder.buildNotification(mediaSession.sessionToken)
            } else {
                null
            }

            when (updatedState) {
                // Buffering and playing both need the service in the foreground with the
                // notification shown; with no notification nothing changes.
                PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                    if (notification != null) {
                        if (!isForeground) {
                            // The service is made a started service before startForeground, so it
                            // keeps running when no client is bound.
                            ContextCompat.startForegroundService(
                                applicationContext,
                                Intent(applicationContext, this@MusicPlayerService.javaClass)
                            )
                            startForeground(NOW_PLAYING_NOTIFICATION, notification)
                            isForeground = true
                        } else {
                            notificationManager.notify(
                                NOW_PLAYING_NOTIFICATION,
                                notification
                            )

                        }
                    }
                }
                else -> {
                    // Any other state leaves the foreground; with a notification, as when paused,
                    // it stays posted, and without one it is removed as well.
                    if (isForeground) {
                        isForeground = false

                        if (notification != null) {
                            stopForeground(false)
                            notificationManager.notify(
                                NOW_PLAYING_NOTIFICATION,
                                notification
                            )
                        } else {
                            stopForeground(true)
                        }
                    }
                }
            }

            // STATE_NONE, published by stopPlayback, ends the service.
            if (state.state == PlaybackStateCompat.STATE_NONE) {
                this@MusicPlayerService.stopSelf()
            }
        }
    }
}

/**
 * One id is shared by startForeground, notify and cancel, so they all act on the same
 * notification.
 */
private const val NOW_PLAYING_NOTIFICATION = 45881 // unique id for now playing notifications
