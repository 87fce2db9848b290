package app.media;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import kotlin.coroutines.Continuation;

public interface MediaSource {

    /**
     * Suspends until it is known whether the media file is there to play.
     */
    suspend fun checkMediaExists(mediaUri: Uri): Boolean

    fun getMediaItems(): List<MediaMetadataCompat>
}
