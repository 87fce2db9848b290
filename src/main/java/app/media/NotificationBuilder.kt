/*
 * Builds the media-style playback notification for a media session, with previous, play or pause,
 * and next buttons that send media button intents. The actions and the stop intent are made once
 * per builder, and each buildNotification call reuses them. Each call makes sure the "now playing"
 * channel exists, reads the session's metadata and state through a new controller, and picks play
 * or pause from that state.
 */
package app.media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.session.MediaButtonReceiver

import androidx.core.app.NotificationCompat

import alnotro.hai.babycare.R

/**
 * Holds the media transport actions and the stop intent used for the playback notification.
 */
class NotificationBuilder(
        val context: Context,
        val isPlaying: Boolean
) {

    /**
     * Used only to look up and create the notification channel before the notification is built.
     */
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /*
     * Actions corresponding to media transport controls.
     * Each one sends the matching media button intent.
     */
    private val previousAction = NotificationCompat.Action(
            R.drawable.ic_player_previous,
            context.getString(R.string.exo_controls_previous_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
    )
    private val nextAction = NotificationCompat.Action(
            R.drawable.ic_player_next,
            context.getString(R.string.exo_controls_next_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            )
    )
    /**
     * Play and pause both send ACTION_PLAY_PAUSE, so the receiver toggles; only the icon and label
     * differ.
     */
    private val playAction = NotificationCompat.Action(
            R.drawable.ic_player_play,
            context.getString(R.string.exo_controls_play_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
    )
    private val pauseAction = NotificationCompat.Action(
            R.drawable.ic_player_pause,
            context.getString(R.string.exo_controls_pause_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
    )

    /**
     * Shared by the cancel button and the delete intent, so both the cancel button and a
     * swipe-away send stop.
     */
    private val stopIntent: PendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_STOP
    )

    /**
     * The media-style notification of the session: previous, play or pause, next. Dismissing it
     * sends stop.
     */
    fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // Channels exist only on API 26 and later, and creating one is skipped when it is already
        // registered; the same id is given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(NOW_PLAYING_CHANNEL) == null
        ) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOW_PLAYING_CHANNEL,
                    context.getString(R.string.white_noise),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        // When the session has no metadata, description is null and the title and text are left
        // empty.
        val controller = MediaControllerCompat(context, sessionToken)
        val description = controller.metadata?.description
        // Either the flag or the live session state can show pause; for example, with isPlaying
        // false and STATE_PAUSED, the play action is added.
        val playing = isPlaying || controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
        // The indices 0, 1 and 2 refer to the actions in the order they are added below (previous,
        // play or pause, next), so reordering the addAction calls changes the compact view.
        val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
            .setMediaSession(sessionToken)
            .setShowActionsInCompactView(0, 1, 2)
            .setShowCancelButton(true)
            .setCancelButtonIntent(stopIntent)
        // Low importance and setOnlyAlertOnce keep rebuilds of this notification from alerting
        // again.
        return NotificationCompat.Builder(context, NOW_PLAYING_CHANNEL)
            .setContentIntent(controller.sessionActivity)
            .setContentTitle(description?.title)
            .setContentText(description?.subtitle)
            .setDeleteIntent(stopIntent)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(mediaStyle)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(previousAction)
            .addAction(if (playing) pauseAction else playAction)
            .addAction(nextAction)
            .build()
    }
}

private const val NOW_PLAYING_CHANNEL = "now_playing"

