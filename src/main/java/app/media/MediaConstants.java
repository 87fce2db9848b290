/*
 * Holds placeholder media values for when nothing is loaded: metadata with an empty media id and
 * zero duration, and a playback state of STATE_NONE at position 0 and speed 0.
 */
package app.media;

import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

public final class MediaConstants {

    public static final MediaMetadataCompat EMPTY_METADATA;

    static {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "");
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L);
        EMPTY_METADATA = builder.build();
    }

    /**
     * The update time is read once, when the class initializes, so every reader sees that same
     * timestamp.
     */
    public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder().setState(
            PlaybackStateCompat.STATE_NONE,
            0L,
            0.0F,
            SystemClock.elapsedRealtime()
    ).build();
}
