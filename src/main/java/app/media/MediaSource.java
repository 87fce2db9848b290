package app.media;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MediaSource {

    /**
     * Kotlin suspend form: the Boolean is returned directly or later through callback.
     */
    Object checkMediaExists(Uri mediaUri, Continuation<? super Boolean> callback);

    List<MediaMetadataCompat> getMediaItems();
}
