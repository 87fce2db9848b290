/*
 * Stores and reads child_information rows as ChildEntity objects. Writes go through one insertion
 * adapter built in the constructor, and Room's coroutine executor runs each write inside a
 * transaction. Reads return Flows whose Callable reruns the query whenever Room reports a change
 * to child_information. The two Flow readers bind their query once and keep it for the Flow's
 * lifetime, releasing it only from finalize, while the cursor is closed after every run.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.ChildEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class ChildDaoImpl implements ChildDao {
    /**
     * Shared by the insertion adapter, the write transaction and every Flow query.
     */
    public final RoomDatabase database;

    /**
     * Built once with the database and reused for every insert call.
     */
    public final androidx.room.EntityInsertionAdapter<ChildEntity> insertionAdapter;

    private final AtomicBoolean _lock = new AtomicBoolean(false);

    private final AtomicBoolean _lock_1 = new AtomicBoolean(false);

    public ChildDaoImpl(final RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ChildEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row whose _id already exists instead of rejecting
                // it, and nullif turns an id of 0 into NULL so SQLite assigns a fresh rowid. For
                // example, id 0 inserts a new row, while id 5 overwrites row 5 if that row exists.
                return "INSERT OR REPLACE INTO `child_information` (`_id`,`name`,`gender`,`birth`,`photo`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ChildEntity entity) {
                // The binding order must match the column list in createQuery: id, name, gender,
                // birth, photo.
                statement.bindLong(1, entity.id);
                // Name and photo may be null and are then bound as SQL NULL; the other fields are
                // primitives.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                // Gender is widened to a long for binding and narrowed back to a byte when read.
                statement.bindLong(3, entity.gender);
                statement.bindLong(4, entity.birthday);
                if (entity.photoUri == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.photoUri);
                }
            }
        };
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<ChildEntity>> getAllChildren() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM child_information", 0);
        // Listing child_information makes Room rerun the Callable after any write to that table,
        // so collectors receive a fresh list. The false flag means the read has no surrounding
        // transaction.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
                "child_information"
        }, new Callable<List<ChildEntity>>() {
            @Override
            public List<ChildEntity> call() {
                final Cursor _cursor_1 = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "name");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor_1, "gender");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor_1, "birth");
                    final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor_1, "photo");
                    final List<ChildEntity> _result = new ArrayList<ChildEntity>(_cursor_1.getCount());
                    while(_cursor_1.moveToNext()) {
                        final ChildEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor_1.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor_1.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor_1.getString(_cursorIndexOfName);
                        }
                        final byte _tmpGender;
                        // The value is read as a short and cast to byte, so a stored value outside
                        // -128..127 wraps; for example, 200 becomes -56.
                        _tmpGender = (byte) _cursor_1.getShort(_cursorIndexOfGender);
                        final long _tmpBirthday;
                        _tmpBirthday = _cursor_1.getLong(_cursorIndexOfBirthday);
                        final String _tmpPhotoUri;
                        if (_cursor_1.isNull(_cursorIndexOfPhotoUri)) {
                            _tmpPhotoUri = null;
                        } else {
                            _tmpPhotoUri = _cursor_1.getString(_cursorIndexOfPhotoUri);
                        }
                        _item = new ChildEntity(_tmpId,_tmpName,_tmpGender,_tmpBirthday,_tmpPhotoUri);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor_1.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object insert(final ChildEntity child, final kotlin.coroutines.Continuation<? super Long> continuation) {
        // The true flag asks Room to run this write in its transaction context. No cancellation
        // signal is passed, so a started insert is not interrupted.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // setTransactionSuccessful() is reached only if the insert returns normally.
                // endTransaction() runs on every path, including after a throw.
                database.beginTransaction();
                try {
                    // Returns the rowid of the inserted row, which is also the row that replaced
                    // an existing one.
                    final Long _result = insertionAdapter.insertAndReturnId(child);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<ChildEntity> getChildById(final long id) {
        // The id is bound once here, so every re-emission of this Flow queries the same child.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM child_information WHERE _id = ?", 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, id);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
                "child_information"
        }, new Callable<ChildEntity>() {
            @Override
            public ChildEntity call() {
                final Cursor _cursor_1 = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "name");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor_1, "gender");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor_1, "birth");
                    final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor_1, "photo");
                    final ChildEntity _result_1;
                    // Only the first matching row is used. When no row has this id, the Callable
                    // returns null.
                    if (_cursor_1.moveToFirst()) {
                        final ChildEntity _tmpResult;
                        final long _tmpId;
                        _tmpId = _cursor_1.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor_1.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor_1.getString(_cursorIndexOfName);
                        }
                        final byte _tmpGender;
                        _tmpGender = (byte) _cursor_1.getShort(_cursorIndexOfGender);
                        final long _tmpBirthday;
                        _tmpBirthday = _cursor_1.getLong(_cursorIndexOfBirthday);
                        final String _tmpPhotoUri;
                        if (_cursor_1.isNull(_cursorIndexOfPhotoUri)) {
                            _tmpPhotoUri = null;
                        } else {
                            _tmpPhotoUri = _cursor_1.getString(_cursorIndexOfPhotoUri);
                        }
                        _tmpResult = new ChildEntity(_tmpId,_tmpName,_tmpGender,_tmpBirthday,_tmpPhotoUri);
                        _result_1 = _tmpResult;
                    } else {
                        _result_1 = null;
                    }
                    return _result_1;
                } finally {
                    _cursor_1.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }
}
