/*
 * Reads each row of the teeth table as a ChildDateEntity holding an id, a child id and a date.
 * getAllTeeth hands a Callable, with a cancellation signal, to Room's coroutine executor. That
 * Callable maps the rows and releases the cursor and the query in a finally block.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.ChildDateEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class TeethDaoImpl implements TeethDao {
    public final RoomDatabase database;

    private final AtomicBoolean _lock = new AtomicBoolean(false);

    private final AtomicBoolean _lock_1 = new AtomicBoolean(false);

    public TeethDaoImpl(final RoomDatabase __db) {
        super();
        this.database = __db;
    }

    @Override
    public Object getAllTeeth(final kotlin.coroutines.Continuation<? super List<ChildDateEntity>> continuation) {
        // The query is acquired per call and released after the single read, so it must not be
        // reused.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM teeth", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The read runs outside a transaction, and cancelling the coroutine can interrupt the
        // running query through the signal.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<ChildDateEntity>>() {
            @Override
            public List<ChildDateEntity> call() {
                final Cursor _cursor_1 = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // The lookup by name throws if any of the three columns is missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "_id");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "child_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "date");
                    final List<ChildDateEntity> _result =
                            new ArrayList<ChildDateEntity>(_cursor_1.getCount());
                    while (_cursor_1.moveToNext()) {
                        final ChildDateEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor_1.getLong(_cursorIndexOfId);
                        final long _tmpChildId;
                        _tmpChildId = _cursor_1.getLong(_cursorIndexOfChildId);
                        final long _tmpDate;
                        // All three values are read as longs, and none of them is checked for SQL
                        // NULL.
                        _tmpDate = _cursor_1.getLong(_cursorIndexOfDate);
                        _item = new ChildDateEntity(_tmpId, _tmpChildId, _tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Both release steps run even when reading throws, so the pooled query is
                    // returned either way.
                    _cursor_1.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
