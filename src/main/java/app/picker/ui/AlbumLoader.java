/*
 * Builds the album list from the device's image store and returns it from call(), which
 * AlbumPresenter runs off the main thread. Rows are JPEG or PNG images, newest first. Rows under
 * one byte are skipped, and the rest are grouped by bucket_id into Album objects in the order each
 * bucket first shows up. Each kept row adds one GalleryPhoto to its album. If the query returns no
 * cursor, the result is an empty list.
 */
package app.picker.ui;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import gallery.model.Album;
import gallery.model.GalleryPhoto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumLoader<V> implements Callable<List<? extends Album>> {
    public final Context context;

    public AlbumLoader(Context context) {
        this.context = context;
    }

    @Override
    public List<? extends Album> call() {
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        ArrayList<Album> albums = new ArrayList<>();
        // Only these four columns are read from each row, each through getColumnIndexOrThrow.
        String[] projection = {
            "_id", 
            "bucket_id", 
            "bucket_display_name", 
            "_size"
        };
        // Because rows come sorted by date_added descending, photos inside an album are newest
        // first, and the album holding the newest photo comes first in the list.
        Cursor cursor = applicationContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type=? or mime_type=? or mime_type=? ", new String[]{
            "image/jpeg", 
            "image/png", 
            "image/jpg"
        }, "date_added DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Skip empty files
                if (((long) cursor.getInt(cursor.getColumnIndexOrThrow("_size"))) >= 1) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    String bucketId = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"));
                    String bucketsName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                    // The photo's content uri is the store's base uri with the row id appended; it
                    // is also used as the album's own uri when this row starts a new album.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(uri, "ContentUris.withAppended\u2026NT_URI, imageId.toLong())");
                    // Linear search for an album with the same bucket id: with albums [A, B] and
                    // bucketId B it ends at 1, and with no match it ends at -1.
                    Iterator<Album> it = albums.iterator();
                    int bucketIndex = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            bucketIndex = -1;
                            break;
                        } else if (Intrinsics.areEqual(it.next().id, bucketId)) {
                            break;
                        } else {
                            bucketIndex++;
                        }
                    }
                    int albumSize = albums.size();
                    // The first row of a bucket creates the Album from its uri and name; every row
                    // of that bucket, the first too, becomes a GalleryPhoto entry.
                    if (bucketIndex < 0 || albumSize <= bucketIndex) {
                        Intrinsics.checkNotNullExpressionValue(bucketId, "bucketId");
                        albums.add(new Album(bucketId, uri, bucketsName));
                        // The new album was appended at the old size, so that is its index; this
                        // row's photo then goes into it below.
                        bucketIndex = albumSize;
                    }
                        Album album = albums.get(bucketIndex);
                        Objects.requireNonNull(album);
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        album.photos.add(new GalleryPhoto(uri));
                }
            }
            // The cursor is closed only after every row is read; an exception inside the loop
            // leaves it open.
            cursor.close();
        }
        // The list is returned as built; album order and photo order follow the query's sort.
        return albums;
    }
}
