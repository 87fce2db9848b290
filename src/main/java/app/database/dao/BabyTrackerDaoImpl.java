/*
 * Room data access for the baby_tracker table: reads by child, type and time, a duplicate check, a
 * live Flow per child, inserts, and delete by id. The insertion adapter and the delete statement
 * are built once in the constructor and reused by every call, while each read acquires its own
 * query and releases it in a finally block. Writes run in a transaction through
 * CoroutinesRoom.execute with true, and reads run without one. The type column holds the
 * TrackerType ordinal, which the adapter writes and InjectionTimeParser.toTrackerType turns back.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.InjectionTimeParser;
import app.data.entity.TrackerEntity;
import app.tracker.event.TrackerType;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;

public final class BabyTrackerDaoImpl implements BabyTrackerDao {
    /**
     * Shared by insert and insertAll; it binds one TrackerEntity per row into the INSERT OR
     * REPLACE statement.
     */
    public final androidx.room.EntityInsertionAdapter<TrackerEntity> __insertionAdapterOfTrackerEntity;
    public final RoomDatabase __db;
    /**
     * One reusable DELETE statement; deleteById acquires it and must release it after each use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final InjectionTimeParser __injectionTimeParser = new InjectionTimeParser();

    /**
     * The constructor only builds the reusable statements, and no SQL runs until a DAO method is
     * called.
     */
    public BabyTrackerDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfTrackerEntity = new androidx.room.EntityInsertionAdapter<TrackerEntity>(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TrackerEntity trackerEntity) {
                // Bind positions follow the insert's column list: _id, child_id, note, time, type,
                // extra_data.
                statement.bindLong(1, trackerEntity.id);
                statement.bindLong(2, trackerEntity.childId);
                String note = trackerEntity.note;
                // A null note is bound as SQL NULL rather than as text.
                if (note == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, note);
                }
                statement.bindLong(4, trackerEntity.date);
                TrackerType type = trackerEntity.type;
                Objects.requireNonNull(BabyTrackerDaoImpl.this.__injectionTimeParser);
                Intrinsics.checkNotNullParameter(type, "value");
                // The enum ordinal is stored, so the third TrackerType constant is written as 2,
                // and reordering the constants changes what stored rows mean.
                statement.bindLong(5, type.ordinal());
                String extraData = trackerEntity.extraData;
                // A null extraData is likewise bound as SQL NULL.
                if (extraData == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, extraData);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id, while a
                // nonzero id replaces any row already holding it. An entity with id 0 becomes a
                // fresh row, and one with id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `baby_tracker` (`_id`,`child_id`,`note`,`time`,`type`,`extra_data`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM baby_tracker WHERE _id = ?";
            }
        };
    }

    @Override
    public Object getByTypeForChild(long childId, int type, kotlin.coroutines.Continuation<? super List<TrackerEntity>> continuation) {
        // type is matched against the stored ordinal, so it must be an ordinal value; a value no
        // row holds just gives an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM baby_tracker WHERE child_id = ? AND type = ?", 2);
        query.bindLong(1, childId);
        query.bindLong(2, type);
        // false runs the read without a transaction, and the CancellationSignal lets a cancelled
        // coroutine interrupt the query.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<TrackerEntity>>() {
            @Override
            public List<TrackerEntity> call() {
                // The cursor is opened inside call, on the thread CoroutinesRoom.execute chose,
                // not on the caller's.
                Cursor cursor = androidx.room.util.DBUtil.query(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    // Column indexes are resolved by name once per call, so the SELECT * column
                    // order does not matter, and a missing column throws before any row is mapped.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_data");
                    // Capacity is taken from the row count, so the list does not grow while
                    // filling.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Rows come back in SQLite's unspecified order, since this query has no
                        // ORDER BY.
                        arrayList.add(new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room's shared pool, so it happens once and
                    // only after the cursor is closed.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<TrackerEntity> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // All rows share one transaction, marked successful only after all rows are
        // inserted, so a throw part way skips it.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                BabyTrackerDaoImpl.this.__db.beginTransaction();
                try {
                    // An empty list runs no insert.
                    BabyTrackerDaoImpl.this.__insertionAdapterOfTrackerEntity.insert(list);
                    BabyTrackerDaoImpl.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; otherwise every
                    // row inserted so far is rolled back.
                    BabyTrackerDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Works through the shared delete statement rather than a fresh query, binding only the id.
     */
    @Override
    public Object deleteById(final long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The id is bound before the transaction around the delete opens.
                androidx.sqlite.db.SupportSQLiteStatement statement = BabyTrackerDaoImpl.this.__preparedStmtOfDeleteById.acquire();
                statement.bindLong(1, id);
                BabyTrackerDaoImpl.this.__db.beginTransaction();
                try {
                    // A missing id deletes nothing and still completes normally; the count of
                    // deleted rows is discarded.
                    statement.executeUpdateDelete();
                    BabyTrackerDaoImpl.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    BabyTrackerDaoImpl.this.__db.endTransaction();
                    // Release runs in finally, so a failed delete still returns the statement for
                    // the next acquire.
                    BabyTrackerDaoImpl.this.__preparedStmtOfDeleteById.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Same row mapping as getByTypeForChild, narrowed to a time window.
     */
    @Override
    public Object getBabyTrackerByRange(long childId, long startDate, long endDate, int type, kotlin.coroutines.Continuation<? super List<TrackerEntity>> continuation) {
        // BETWEEN includes both ends: with startDate 1000 and endDate 2000, rows at 1000 and at
        // 2000 both match, and a startDate above endDate matches nothing.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM baby_tracker WHERE child_id = ? AND time BETWEEN ? AND ? AND type = ?", 4);
        query.bindLong(1, childId);
        query.bindLong(2, startDate);
        query.bindLong(3, endDate);
        query.bindLong(4, type);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<TrackerEntity>>() {
            @Override
            public List<TrackerEntity> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_data");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findDuplicate(long excludeId, long childId, long date, int type, kotlin.coroutines.Continuation<? super TrackerEntity> continuation) {
        // Finds another row with the same child, type and exact time. _id <> excludeId keeps the
        // row with that id from matching itself, so excludeId 5 skips row 5 and excludeId 0 skips
        // no row with a nonzero id. LIMIT 1 returns at most one match.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM baby_tracker WHERE child_id = ? AND time = ? AND _id <> ? AND type = ? LIMIT 1", 4);
        query.bindLong(1, childId);
        query.bindLong(2, date);
        query.bindLong(3, excludeId);
        query.bindLong(4, type);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<TrackerEntity>() {
            @Override
            public TrackerEntity call() {
                // Stays null when no row matches, and the suspending caller then receives null.
                TrackerEntity trackerEntity = null;
                Cursor cursor = androidx.room.util.DBUtil.query(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_data");
                    // Only the first matching row is read, and with LIMIT 1 there is at most one.
                    if (cursor.moveToFirst()) {
                        trackerEntity = new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex));
                    }
                    return trackerEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Unlike the suspending reads, this returns at once, and the query runs only when the Flow is
     * collected.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<TrackerEntity>> observeByChild(long childId) {
        // Newest rows come first, by descending time.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM baby_tracker WHERE child_id = ? ORDER BY time DESC", 1);
        query.bindLong(1, childId);
        // Room re-runs the callable and emits a new list whenever the baby_tracker table named
        // here changes, so the query stays bound for the flow's life and is not released in call.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"baby_tracker"}, new Callable<List<TrackerEntity>>() {
            @Override
            public List<TrackerEntity> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_data");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each emission is a fresh list built from a new cursor.
                        arrayList.add(new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is released only once the flow's callable is collected.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns the SQLite row id of the inserted row; for an entity with id 0 this is the newly
     * assigned id.
     */
    @Override
    public Object insert(final TrackerEntity trackerEntity, kotlin.coroutines.Continuation<? super Long> continuation) {
        // true routes this write to Room's transaction executor.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                BabyTrackerDaoImpl.this.__db.beginTransaction();
                try {
                    // A single insert uses the same transaction bracket as insertAll, and its
                    // result is returned as a Long.
                    long rowId = BabyTrackerDaoImpl.this.__insertionAdapterOfTrackerEntity.insertAndReturnId(trackerEntity);
                    // Success is marked only after insertAndReturnId returns, so a failed insert
                    // rolls back and no id is returned.
                    BabyTrackerDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    BabyTrackerDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
