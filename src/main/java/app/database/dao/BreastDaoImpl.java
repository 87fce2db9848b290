/*
 * Reads every row of the breast table into DateRecordEntity objects for the suspending
 * getAllBreast call. getAllBreast acquires a query object and hands a Callable, with a
 * cancellation signal, to Room's coroutine executor. That Callable opens a cursor, resolves each
 * column position by name once, and then converts the rows one by one. The cursor and the query
 * object are released in a finally block, so each query object serves exactly one call.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.DateRecordEntity;
import app.data.entity.InjectionTimeParser;
import app.tracker.model.VolumeUnit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class BreastDaoImpl implements BreastDao {

    /**
     * Opens the cursor and runs the Callable; it is supplied once by the constructor.
     */
    public final RoomDatabase database;
    public final InjectionTimeParser __converters = new InjectionTimeParser();

    public BreastDaoImpl(final RoomDatabase __db) {
        super();
        this.database = __db;
    }

    @Override
    public Object getAllBreast(final kotlin.coroutines.Continuation<? super List<DateRecordEntity>> continuation) {
        // The query has zero bound arguments. It comes from Room's shared pool and must be
        // released once, which happens in the finally block below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM breast", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false flag runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine interrupt the query while it is running.
        return androidx.room.CoroutinesRoom.execute(
                database,
                false,
                cancellationSignal,
                new Callable<List<DateRecordEntity>>() {
                    @Override
                    public List<DateRecordEntity> call() {
                        final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                        try {
                            // Column positions are resolved by name before the loop, so a renamed
                            // or missing column fails at once with IllegalArgumentException rather
                            // than partway through the list.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                            final int _cursorIndexOfLeftTime = CursorUtil.getColumnIndexOrThrow(_cursor, "left_time");
                            final int _cursorIndexOfRightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "right_time");
                            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                            // The list is presized to the row count; an empty table yields an
                            // empty list, not null.
                            final List<DateRecordEntity> _result = new ArrayList<DateRecordEntity>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final DateRecordEntity _item;
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final long _tmpChildId;
                                _tmpChildId = _cursor.getLong(_cursorIndexOfChildId);
                                final int _tmpLeftTime;
                                _tmpLeftTime = _cursor.getInt(_cursorIndexOfLeftTime);
                                final int _tmpRightTime;
                                _tmpRightTime = _cursor.getInt(_cursorIndexOfRightTime);
                                final int _tmpAmount;
                                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                                final VolumeUnit _tmpUnit;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfUnit);
                                __converters.getClass();
                                // The unit column holds an ordinal. A stored 1 maps to the second
                                // declared VolumeUnit constant, and a value outside the enum's
                                // range throws ArrayIndexOutOfBoundsException.
                                _tmpUnit = VolumeUnit.values()[_tmp];
                                final String _tmpNote;
                                // Note is the only column checked for SQL NULL here, so it alone
                                // can reach the entity as null.
                                if (_cursor.isNull(_cursorIndexOfNote)) {
                                    _tmpNote = null;
                                } else {
                                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                                }
                                final long _tmpTime;
                                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                                _item = new DateRecordEntity(_tmpId,_tmpChildId,_tmpLeftTime,_tmpRightTime,_tmpAmount,_tmpUnit,_tmpNote,_tmpTime);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed before the query object goes back to the pool,
                            // and both steps run even if a column lookup or the enum conversion
                            // throws.
                            _cursor.close();
                            statement.release();
                        }
                    }
                },
                continuation);
    }
}
