/*
 * Reads the whole growth table into GrowthEntity objects through one suspending call. A Callable
 * handed to Room's coroutine executor opens a cursor and looks up column positions by name. It
 * then builds one entity per row and releases both the cursor and the query in a finally block.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.GrowthEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class GrowthDaoImpl implements GrowthDao {

    public final RoomDatabase database;

    public GrowthDaoImpl(final RoomDatabase __db) {
        super();
        this.database = __db;
    }

    @Override
    public Object getAllGrowth(final kotlin.coroutines.Continuation<? super List<GrowthEntity>> continuation) {
        // The query has no bound arguments. This pooled query is released once, in the finally
        // block below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM growth", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // False means no transaction, and the cancellation signal ties the running query to the
        // coroutine.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<GrowthEntity>>() {
            @Override
            public List<GrowthEntity> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // Positions come from column names, so the column order in the table does not
                    // matter, but a missing name throws before the loop starts.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
                    // An empty table produces an empty list.
                    final List<GrowthEntity> _result =
                            new ArrayList<GrowthEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GrowthEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final long _tmpChildId;
                        _tmpChildId = _cursor.getLong(_cursorIndexOfChildId);
                        final float _tmpWeight;
                        // Weight, height and head are read as floats, and no column here is
                        // checked for SQL NULL.
                        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        final float _tmpHeight;
                        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        final float _tmpHead;
                        _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
                        // The constructor order is id, date and child id, then the three
                        // measurements; it must match GrowthEntity's parameters.
                        _item = new GrowthEntity(_tmpId, _tmpDate, _tmpChildId, _tmpWeight,
                                _tmpHeight, _tmpHead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Both release steps run even when a lookup throws, so the pooled query is
                    // returned on every path.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
