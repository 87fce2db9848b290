/*
 * Keeps inserted image rows in memory and answers every query from them, newest first, filtered by
 * mime type. Ids are one-based insert counts, returned appended to the insert uri. Delete and
 * update change nothing.
 */
package app.picker.ui

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** The device gallery for the tests: image rows inserted through the ContentResolver, newest first. */
class FakeMediaStore : ContentProvider() {
    private val columns = arrayOf("_id", "bucket_id", "bucket_display_name", "_size", "mime_type")
    private val rows = mutableListOf<Array<Any?>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids count up from 1 in insert order. Rows are never removed, so each id is unique.
        val id = rows.size + 1L
        rows += arrayOf(id, values?.getAsString("bucket_id"), values?.getAsString("bucket_display_name"),
            values?.getAsLong("_size") ?: 0L, values?.getAsString("mime_type"))
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?,
                       sortOrder: String?): Cursor =
        MatrixCursor(columns).apply { rows.reversed().filter { it[4] in args.orEmpty() }.forEach { addRow(it) } }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
