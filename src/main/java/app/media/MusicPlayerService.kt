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

import e.i.c.o_2
import e.r.e_2

import g.d.b.c.i1
import g.d.b.c.i2.f0
import g.d.b.c.j1
import g.d.b.c.m2.r
import g.d.b.c.v1
import g.d.b.c.z0

/**
 * Media browser service that plays the playlist items with ExoPlayer and keeps the
 * media session and the now playing notification in sync with the player.
 */

abstract class MusicPlayerService : e_2() {
    abstract val noiseChannelId: String
    abstract val mainActivityClassName: String
    abstract fun getMediaItems(): List<MediaMetadataCompat>
    abstract suspend fun checkMediaExists(uri: Uri): Boolean
    lateinit var mediaSession: MediaSessionCompat
    lateinit var mediaController: MediaControllerCompat
    private lateinit var extractor: f0.b_2
    private lateinit var notificationBuilder: NotificationBuilder
    private lateinit var notificationManager: o_2
    private var isForeground = false

    protected val audioAttributes = g.d.b.c.b2.o_2.Builder()
        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    private val playerLazy = CoroutineUtils.l0(k.d_2.NONE) {
        v1.b_2(this).build().apply {
            addListener(listener)
        }
    }

    val player get() = playerLazy.value

    private val listener = object : j1.e_2 {
        override fun g(playWhenReady: Boolean, playbackState: Int) {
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

        override fun j(playbackState: Int) {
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

    private val sessionCallback = object : MediaSessionCompat.a() {

        override fun c() {
            p.a.a.d.a("onPause")
            player.q(false)
            updatePlaybackState(
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
                        or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        or PlaybackStateCompat.ACTION_STOP
            )
        }

        override fun d() {
            p.a.a.d.a("onPlay")
            resume()
        }

        override fun e(mediaId: String?, extras: Bundle?) {
            p.a.a.d.a("onPlayFromMediaId")
            playMediaId(mediaId!!)
        }

        override fun f(speed: Float) {
            val playbackParameters = i1(speed, 1f)
            player.playbackParameters = playbackParameters
            // Republish the current state so the session reports the new speed
            updatePlaybackState(mediaController.b().p, mediaController.b().t)
        }

        override fun g(repeatMode: Int) {
            p.a.a.d.a("onSetRepeatMode")
            mediaSession.c.k0(repeatMode)

            // Only "repeat one" is passed to the player; every other mode turns repeating off
            player.repeatMode = when (repeatMode) {
                PlaybackStateCompat.REPEAT_MODE_ONE -> 1
                else -> 0
            }
        }

        override fun h() {
            p.a.a.d.a("onSkipToNext")
            skipTrack(true)
        }

        override fun i() {
            p.a.a.d.a("onSkipToPrevious")
            skipTrack(false)
        }

        override fun j() {
            p.a.a.d.a("onStop")
            stopPlayback()
        }
    }

    private val dispatcher = l.a.h2.m_2.c_4
    private val scope = CoroutineUtils.c(
        dispatcher.plus(
            CoroutineUtils.d(
            )
        )
    )

    val playlist = ArrayList<MediaMetadataCompat>()

    /**
     * Skips to the next or previous channel of the playlist.
     */
    protected fun skipTrack(forward: Boolean) {
        val mediaId =
            mediaController.a().c(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
        val itemIndex = playlist.indexOfFirst { it.c(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "" == mediaId }
        // +1 for going forward, -1 for going backwards.
        // coerceAtLeast to prevent index -1 if already at first channel
        var newId = (if (forward) itemIndex + 1 else itemIndex - 1).coerceAtLeast(0)
        // Modulo the size to loop back to beginning
        newId = newId % playlist.size
        playMediaId(playlist[newId].c(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "")
    }

    override fun c(clientPackageName: String, clientUid: Int, bundle: Bundle?): e_2.a {
        // To control access to the content hierarchy
        // For now, allowing all children
        bundle?.run {
            reconstituteMetadata(bundle)
        }

        return e_2.a(noiseChannelId, null)
    }

    override fun d(
        parentId: String,
        result: e_2.h_2<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        val mediaItems = playlist.map { it.description }.map { MediaBrowserCompat.MediaItem(it, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE) }.toMutableList()
        result.d(mediaItems)
    }

    private fun reconstituteMetadata(bundle: Bundle) {
        val metadata = bundle.getParcelable<MediaMetadataCompat>("media_data")
        if (metadata != null) {
            playlist.clear()
            playlist.add(metadata)
        }
    }

    private fun stopPlayback() {
        player.q(false)
        mediaSession.c.j(MediaConstants.EMPTY_METADATA)
        updatePlaybackState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
        mediaSession.e(false)
    }

    override fun onCreate() {
        super.onCreate()
        val name = javaClass.simpleName
        val packageInfo = try {
            packageManager.getPackageInfo(
                packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val version = if (packageInfo != null) packageInfo.versionName else "?"
        val mediaSourceUserAgent = name + "/" + version +
                " (Linux;Android " + Build.VERSION.RELEASE + ") " +
                "ExoPlayerLib/2.14.1"
        val innerDataSourceFactory = r(this, mediaSourceUserAgent)
        extractor = f0.b_2(
            innerDataSourceFactory,
            g.d.b.c.f2.f_2()
        )

        // Build a PendingIntent that can be used to launch the UI.
        val sessionActivityPendingIntent =
            PendingIntent.getActivity(this, 0, Intent(this, Class.forName(mainActivityClassName)), 0)

        mediaSession = MediaSessionCompat(baseContext, javaClass.simpleName).apply {
            c.f(sessionActivityPendingIntent)
            c.g(
                PlaybackStateCompat.Builder()
                    .setActions(
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or
                                PlaybackStateCompat.ACTION_PLAY
                    )
                    .build()
            )
            f(sessionCallback, null)
            this@MusicPlayerService.sessionToken = b()
        }

        mediaController = MediaControllerCompat(this, mediaSession).apply {
            c(MediaControllerCallback())
        }

        notificationBuilder = NotificationBuilder(this, false)
        notificationManager = o_2(this)
        playlist.addAll(this@MusicPlayerService.getMediaItems())
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    override fun onDestroy() {
        stopPlayback()
        scope.cancel()
        mediaSession.c.a()
        player.release()
        notificationManager.g_4.cancel(null, NOW_PLAYING_NOTIFICATION)
        super.onDestroy()
    }

    /**
     * Helper method to update the playback state
     */
    private fun updatePlaybackState(state: Int, action: Long) {
        val playbackStateBuilder = PlaybackStateCompat.Builder()
            .setActions(action)
            .setState(
                state,
                player.i(),
                player.getPlaybackParameters().b
            )
        mediaSession.c.g(playbackStateBuilder.build())
    }

    /**
     * Starts playback and marks the session as active
     */
    private fun resume() {
        player.q(true)
        updatePlaybackState(
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.ACTION_PLAY_PAUSE
                    or PlaybackStateCompat.ACTION_SEEK_TO
                    or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    or PlaybackStateCompat.ACTION_STOP
        )
        mediaSession.e(true)
    }

    /*
    * Play the media with the param Id
    */
    private fun playMediaId(mediaId: String) {
        val metadata = playlist.first { it.c(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "" == mediaId }
        val uri = Uri.parse(metadata.c(MediaMetadataCompat.METADATA_KEY_ART_URI))

        CoroutineUtils.k0(scope) {
            if (!checkMediaExists(uri)) {
                return@k0
            }

            player.apply {
                setAudioAttributes(this@MusicPlayerService.audioAttributes, true)
            }
            val mediaSource = createMediaSources(uri)

            player.apply {
                setMediaSource(mediaSource)
                prepare()
            }

            mediaSession.c.j(playlist.find { it.c(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "" == mediaId })
            this@MusicPlayerService.resume()
        }
    }

    private fun createMediaSources(itemUri: Uri): f0 {
        // Create a new MediaSource.
        return extractor.createMediaSource(
            z0.c_2()
                .setUri(itemUri)
                .a()
        )
    }

    private inner class MediaControllerCallback : MediaControllerCompat.a() {

        override fun a(metadata: MediaMetadataCompat?) {
            val playbackState = mediaController.b()
            if (playbackState != null) {
                updateNotification(playbackState)
            }
        }

        override fun b(state: PlaybackStateCompat?) {
            state?.also { updateNotification(it) }
        }

        private fun updateNotification(state: PlaybackStateCompat) {
            val updatedState = state.p

            // Skip building a notification when nothing is loaded or the state is "none".
            val notification = if (mediaController.a() != null && updatedState != PlaybackStateCompat.STATE_NONE) {
                notificationBuilder.buildNotification(mediaSession.b())
            } else {
                null
            }

            when (updatedState) {
                PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                    if (notification != null) {
                        if (!isForeground) {
                            e.i.d.a.startForegroundService(
                                applicationContext,
                                Intent(applicationContext, this@MusicPlayerService.javaClass)
                            )
                            startForeground(NOW_PLAYING_NOTIFICATION, notification)
                            isForeground = true
                        } else {
                            notificationManager.b(
                                NOW_PLAYING_NOTIFICATION,
                                notification
                            )

                        }
                    }
                }
                else -> {
                    if (isForeground) {
                        isForeground = false

                        if (notification != null) {
                            stopForeground(false)
                            notificationManager.b(
                                NOW_PLAYING_NOTIFICATION,
                                notification
                            )
                        } else {
                            stopForeground(true)
                        }
                    }
                }
            }

            if (state.p == PlaybackStateCompat.STATE_NONE) {
                this@MusicPlayerService.stopSelf()
            }
        }
    }
}

private const val NOW_PLAYING_NOTIFICATION = 45881 // unique id for now playing notifications
