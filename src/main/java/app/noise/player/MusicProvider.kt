/*
 * Supplies a fixed five-track playlist as media metadata and makes sure a track's file exists
 * locally, downloading it from cloud storage when missing. getMediaItems turns the hardcoded items
 * into metadata whose art URI names a file in the app's external music directory. checkMediaExists
 * takes such a file URI and, on the injected dispatcher, fetches the object with the same name
 * from the bucket root, reporting progress through session events.
 */
package app.noise.player

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.net.toFile
import app.media.MediaSource
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File

class MusicProvider(
    private val context: Context,
    private val mediaSession: MediaSessionCompat,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MediaSource {
    /**
     * Created once in init from the bucket URL; each download resolves a child of storageRef.
     */
    private val storage: FirebaseStorage
    private val storageRef: StorageReference

    init {
        val url = "gs://media-bucket.example/"
        storage = FirebaseStorage.getInstance(url)
        storageRef = storage.reference
    }

    private fun List<PlayerItem>.playlist(): List<MediaMetadataCompat> =
        map {
            MediaMetadataCompat.Builder().apply {
                putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.id)
                putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.title)
                putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it.duration)
                // Looked up for every item; if external storage is unavailable the call returns
                // null and the non-null assertion throws.
                val directories = context.getExternalFilesDir(
                    Environment.DIRECTORY_MUSIC
                )!!
                // Art URI points at the locally stored track file
                putString(
                    MediaMetadataCompat.METADATA_KEY_ART_URI,
                    Uri.fromFile(
                        File(String.format("%s/%s", directories.absolutePath, it.id))
                    ).toString()
                )
            }.build()
        }

    /**
     * Durations are in milliseconds, so 180000 is three minutes; the id is also the local and
     * remote file name.
     */
    override fun getMediaItems(): List<MediaMetadataCompat> = listOf(
        PlayerItem("Part 1 Cosy and Wrapped.mp3", "Cosy and Wrapped", 180000),
        PlayerItem("Part 2 Heavy Eyes, Smooth Driving.mp3", "Heavy Eyes, Smooth Driving", 180000),
        PlayerItem("Part 3 Drifting Off.mp3", "Drifting Off", 180000),
        PlayerItem("Part 4 Sound Asleep.mp3", "Sound Asleep", 180000),
        PlayerItem("Part 5 Dreaming and Goodnight.mp3", "Dreaming and Goodnight", 180000)
    ).playlist()

    override suspend fun checkMediaExists(uri: Uri): Boolean {
        return withContext(dispatcher) {
            val file = uri.toFile()
            if (file.exists()) return@withContext true
            // Download progress is reported to controllers as session events
            mediaSession.sendSessionEvent("downloading", null)
            // The object path is the file name at the bucket root, e.g. /Part 3 Drifting Off.mp3.
            val ref = storageRef.child(String.format("/%s", file.name))
            file.createNewFile()
            try {
                ref.getFile(file).await()
                mediaSession.sendSessionEvent("downloaded", null)
                true
            } catch (ignored: Exception){
                // Deleting the created file keeps a failed download from looking present on the
                // next call.
                file.delete()
                mediaSession.sendSessionEvent("download_error", null)
                false
            }
        }
    }
}
