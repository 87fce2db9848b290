/*
 * Loads every row of the food table into ReminderEntity objects. getAllFood acquires a query and
 * lets Room's coroutine executor run a Callable with a cancellation signal. The Callable resolves
 * column positions by name, converts each row, and releases the cursor and the query in a finally
 * block. Two columns, type and unit, are stored as integer ordinals and mapped to enum constants.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.InjectionTimeParser;
import app.data.entity.ReminderEntity;
import app.tracker.model.FeedingType;
import app.tracker.model.VolumeUnit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class FoodDaoImpl implements FoodDao {

    public final RoomDatabase database;
    public final InjectionTimeParser __converters = new InjectionTimeParser();

    public FoodDaoImpl(final RoomDatabase __db) {
        super();
        this.database = __db;
    }

    @Override
    public Object getAllFood(final kotlin.coroutines.Continuation<? super List<ReminderEntity>> continuation) {
        // The acquired query is single-use: it is released after this one read, so each call
        // acquires its own.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM food", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The read is read-only: false skips a transaction, and the signal lets a cancelled
        // coroutine abort the running query.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<ReminderEntity>>() {
            @Override
            public List<ReminderEntity> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // A missing column name throws IllegalArgumentException here, before any row
                    // is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final List<ReminderEntity> _result =
                            new ArrayList<ReminderEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReminderEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpChildId;
                        _tmpChildId = _cursor.getLong(_cursorIndexOfChildId);
                        final FeedingType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        __converters.getClass();
                        // Type is an ordinal into FeedingType.values(). A stored 0 gives the first
                        // declared constant, and a negative or too-large value throws
                        // ArrayIndexOutOfBoundsException.
                        _tmpType = FeedingType.values()[_tmp];
                        final String _tmpName;
                        // Name and note are the nullable text columns, and both are checked for
                        // SQL NULL before they are read.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpAmount;
                        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                        final VolumeUnit _tmpUnit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUnit);
                        __converters.getClass();
                        // Unit follows the same ordinal rule, indexing into VolumeUnit.values().
                        _tmpUnit = VolumeUnit.values()[_tmp_1];
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        // The argument order must match the ReminderEntity constructor. Swapping
                        // two longs or two strings would still compile but would put data in the
                        // wrong fields.
                        _item =
                                new ReminderEntity(_tmpId, _tmpChildId, _tmpType, _tmpName,
                                        _tmpAmount, _tmpUnit, _tmpNote, _tmpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // This cleanup runs on success and on any throw from a column lookup or an
                    // enum index.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
