/*
 * Persists VaccineEntity rows in child_injection and watches them for changes. The constructor
 * builds an insertion adapter and a deletion adapter, which insert and delete reuse, and each
 * write runs in its own transaction through Room's coroutine executor. The injectTime list is
 * written as one comma-joined text column, with InjectionTimeLabel rendering each element, and is
 * read back through converters.parseInjectionTimes, so those two must agree on the text form.
 * getAllInjections returns a Flow that reruns its query after writes to child_injection and keeps
 * its query object until finalize.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.InjectionTimeLabel;
import app.data.entity.InjectionTimeParser;
import app.data.entity.VaccineEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class InjectionDaoImpl implements InjectionDao {
    public final RoomDatabase database;

    /**
     * Reused by every insert; its statement is prepared from createQuery.
     */
    public final androidx.room.EntityInsertionAdapter<VaccineEntity> insertionAdapter;

    /**
     * Its parseInjectionTimes turns the stored text back into the injectTime list.
     */
    public final InjectionTimeParser converters = new InjectionTimeParser();

    /**
     * Holds the DELETE statement that delete acquires from it and releases back to it.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<VaccineEntity> deletionAdapter;

    public InjectionDaoImpl(final RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<VaccineEntity>(__db) {
            @Override
            public String createQuery() {
                // Replace-on-conflict plus nullif means an id of 0 inserts a new row with a fresh
                // rowid, while an existing nonzero id overwrites that row.
                return "INSERT OR REPLACE INTO `child_injection` (`_id`,`child_id`,`inject_time`,`total_inject`,`vaccine_name`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final VaccineEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.childId);
                converters.getClass();
                // A null injectTime throws here, before anything is bound for the third column.
                Intrinsics.checkNotNullParameter(entity.injectTime, "value");
                // Every element is joined with no prefix, no suffix and no limit (-1), and
                // InjectionTimeLabel renders each one. For example, a three-element list becomes
                // three labels separated by commas.
                statement.bindString(3, kotlin.collections.CollectionsKt.joinToString(entity.injectTime, ",", "", "", -1, "...", InjectionTimeLabel.INSTANCE));
                statement.bindLong(4, entity.totalInject);
                // Vaccine name is the only nullable field that gets bound.
                if (entity.vaccineName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.vaccineName);
                }
            }
        };
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<VaccineEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by _id only, so the entity's other fields play no part in the
                // delete.
                return "DELETE FROM `child_injection` WHERE `_id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final VaccineEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
    }

    @Override
    public Object insert(final VaccineEntity vaccine, final kotlin.coroutines.Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // The insert commits only if insertAndReturnId returns; otherwise endTransaction
                // in the finally block leaves it uncommitted.
                database.beginTransaction();
                try {
                    final Long _result = insertionAdapter.insertAndReturnId(vaccine);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final VaccineEntity vaccine, final kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                database.beginTransaction();
                try {
                    // The deletion adapter serves here only as a shared statement cache, and the
                    // id is bound directly below instead of through the adapter's bind method.
                    final SharedSQLiteStatement sharedStatement = deletionAdapter;
                    final androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
                    final int _total;
                    try {
                        statement.bindLong(1, vaccine.id);
                        // Returns the number of rows removed: 1 when the id exists and 0 when it
                        // does not. A missing row raises no exception.
                        _total = statement.executeUpdateDelete();
                    } catch (Throwable throwable) {
                        sharedStatement.release(statement);
                        throw throwable;
                    }
                    // hand the cached statement back for reuse
                    sharedStatement.release(statement);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<VaccineEntity>> getAllInjections() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM child_injection", 0);
        // Any write to child_injection, including the insert and delete above, triggers a new
        // emission.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
                "child_injection"
        }, new Callable<List<VaccineEntity>>() {
            @Override
            public List<VaccineEntity> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfInjectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_time");
                    final int _cursorIndexOfTotalInject = CursorUtil.getColumnIndexOrThrow(_cursor, "total_inject");
                    final int _cursorIndexOfVaccineName = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccine_name");
                    final List<VaccineEntity> _result =
                            new ArrayList<VaccineEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VaccineEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpChildId;
                        _tmpChildId = _cursor.getLong(_cursorIndexOfChildId);
                        final List<InjectionTime> _tmpInjectTime;
                        final String _tmp;
                        // A NULL inject_time is passed to parseInjectionTimes as null, and that
                        // method decides how it maps.
                        if (_cursor.isNull(_cursorIndexOfInjectTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInjectTime);
                        }
                        _tmpInjectTime = converters.parseInjectionTimes(_tmp);
                        final int _tmpTotalInject;
                        _tmpTotalInject = _cursor.getInt(_cursorIndexOfTotalInject);
                        final String _tmpVaccineName;
                        if (_cursor.isNull(_cursorIndexOfVaccineName)) {
                            _tmpVaccineName = null;
                        } else {
                            _tmpVaccineName = _cursor.getString(_cursorIndexOfVaccineName);
                        }
                        _item = new VaccineEntity(_tmpId,_tmpChildId,_tmpInjectTime,_tmpTotalInject,_tmpVaccineName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }
}
