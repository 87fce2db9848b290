package app.media

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.session.MediaButtonReceiver

import e.i.c.i_2

import alnotro.hai.babycare.R

/**
 * Holds the media transport actions and the stop intent used for the playback notification.
 */
class PlaybackNotifier(
        val context: Context,
        val isPlaying: Boolean
) {

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /*
     * Actions corresponding to media transport controls.
     * Each one sends the matching media button intent.
     */
    private val previousAction = i_2(
            R.drawable.ic_player_previous,
            context.getString(R.string.exo_controls_previous_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
    )
    /**
     * Every PendingIntent is built once, at construction, from the given context.
     */
    private val nextAction = i_2(
            R.drawable.ic_player_next,
            context.getString(R.string.exo_controls_next_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            )
    )
    /**
     * Play and pause both send ACTION_PLAY_PAUSE and differ only in icon and label, so the key
     * sent never depends on which one is shown.
     */
    private val playAction = i_2(
            R.drawable.ic_player_play,
            context.getString(R.string.exo_controls_play_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
    )
    private val pauseAction = i_2(
            R.drawable.ic_player_pause,
            context.getString(R.string.exo_controls_pause_description),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
    )

    /**
     * Stop uses the same media button path as the transport actions but has no icon or label of
     * its own.
     */
    private val stopIntent: PendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_STOP
    )

}
