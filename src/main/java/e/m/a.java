package e.m;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The short name under which the shrinker merged static helpers of several AndroidX libraries;
 * each member hands on to the real one.
 */
public final class a {
    private a() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int k(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
