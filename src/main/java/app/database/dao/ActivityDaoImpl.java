/*
 * Reads the whole activity table into ActivityEntity objects for the suspending ActivityDao call.
 * Each call acquires a query from Room and runs it off the caller through CoroutinesRoom.execute
 * with a CancellationSignal. It maps every cursor row by column name, then closes the cursor and
 * releases the query.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.ActivityEntity;
import app.data.entity.InjectionTimeParser;
import app.tracker.model.ActivityType;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class ActivityDaoImpl implements ActivityDao {
    public final RoomDatabase __db;
    public final InjectionTimeParser __injectionTimeParser = new InjectionTimeParser();

    public ActivityDaoImpl(RoomDatabase db) {
        this.__db = db;
    }

    @Override
    public Object getAllActivities(final kotlin.coroutines.Continuation<? super List<ActivityEntity>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM activity", 0);
        // false means no transaction wraps this single read.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ActivityEntity>>() {
            @Override
            public List<ActivityEntity> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(ActivityDaoImpl.this.__db, query, false, null);
                try {
                    // Indexes are looked up by name once per call, so a missing column throws here
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        int typeOrdinal = cursor.getInt(typeIndex);
                        Objects.requireNonNull(ActivityDaoImpl.this.__injectionTimeParser);
                        // The stored int is an enum ordinal: 0 gives the first ActivityType
                        // constant and 2 the third. A value outside the constant count throws
                        // ArrayIndexOutOfBoundsException and fails the whole read.
                        ActivityType type = ActivityType.values()[typeOrdinal];
                        // name and note keep SQL NULL as null; the other columns are read as
                        // primitives.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        arrayList.add(new ActivityEntity(id, childId, type, name, note, startTime, endTime));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
