package app.database.dao;

import android.database.Cursor;

import app.data.entity.InjectionTimeLabel;
import app.data.entity.InjectionTimeParser;
import app.data.entity.VaccineEntity;

import e.u.q;
import e.u.s;
import e.u.u;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes child_injection. inject_time is kept as one text column, written from the
 * injectTime list and read back through converters.parse.
 */
@SuppressWarnings("unchecked")
public final class InjectionDaoImpl implements InjectionDao {
    public final q database;

    public final e.u.l_2<VaccineEntity> insertionAdapter;

    public final InjectionTimeParser converters = new InjectionTimeParser();

    public final e.u.k_2<VaccineEntity> deletionAdapter;

    public InjectionDaoImpl(final q __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new e.u.l_2<VaccineEntity>(__db) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh _id. Any other id
                // makes INSERT OR REPLACE drop the row holding it first.
                return "INSERT OR REPLACE INTO `child_injection` (`_id`,`child_id`,`inject_time`,`total_inject`,`vaccine_name`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void e(final e.w.a.f_2 statement, final VaccineEntity entity) {
                statement.Y(1, entity.id);
                statement.Y(2, entity.childId);
                converters.getClass();
                k.r.b.i_2.e(entity.injectTime, "value");
                // inject_time is built from injectTime with "," and InjectionTimeLabel. Whatever
                // text results must stay readable by converters.parse, or saved entries come back
                // wrong in getAllInjections.
                statement.p(3, k.o.f_2.i(entity.injectTime, ",", null, null, 0, null, InjectionTimeLabel.INSTANCE, 30));
                statement.Y(4, entity.totalInject);
                if (entity.vaccineName == null) {
                    statement.y(5);
                } else {
                    statement.p(5, entity.vaccineName);
                }
            }
        };
        this.deletionAdapter = new e.u.k_2<VaccineEntity>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `child_injection` WHERE `_id` = ?";
            }
        };
    }

    @Override
    public Object insert(final VaccineEntity vaccine, final k.p.d_2<? super Long> continuation) {
        return e.u.h_2.c(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.c();
                try {
                    final Long _result = insertionAdapter.g(vaccine);
                    database.n();
                    return _result;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final VaccineEntity vaccine, final k.p.d_2<? super Integer> continuation) {
        return e.u.h_2.c(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                database.c();
                try {
                    final u sharedStatement = deletionAdapter;
                    final e.w.a.f_2 statement = sharedStatement.a();
                    final int _total;
                    try {
                        // Only vaccine.id is bound; the other fields of the entity play no part in
                        // the match. An id with no row deletes nothing.
                        statement.Y(1, vaccine.id);
                        _total = statement.t();
                    } catch (Throwable throwable) {
                        sharedStatement.d(statement);
                        throw throwable;
                    }
                    // hand the cached statement back for reuse
                    if (statement == sharedStatement.c_4) {
                        sharedStatement.a.set(false);
                    }
                    // Reached only when the delete did not throw.
                    database.n();
                    return _total;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }

    @Override
    public l.a.g2.b_2<List<VaccineEntity>> getAllInjections() {
        final s statement = s.e("SELECT * FROM child_injection", 0);
        return e.u.h_2.a(database, false, new String[] {
                "child_injection"
        }, new Callable<List<VaccineEntity>>() {
            @Override
            public List<VaccineEntity> call() {
                final Cursor _cursor = e.u.y.b_2.b(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = e.m.a.k(_cursor, "_id");
                    final int _cursorIndexOfChildId = e.m.a.k(_cursor, "child_id");
                    final int _cursorIndexOfInjectTime = e.m.a.k(_cursor, "inject_time");
                    final int _cursorIndexOfTotalInject = e.m.a.k(_cursor, "total_inject");
                    final int _cursorIndexOfVaccineName = e.m.a.k(_cursor, "vaccine_name");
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
                        // A NULL inject_time is handed to converters.parse as null; the list that
                        // results is decided there.
                        if (_cursor.isNull(_cursorIndexOfInjectTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInjectTime);
                        }
                        _tmpInjectTime = converters.parse(_tmp);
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

            // The statement is reused by every run of call(), so it is handled here and not in the
            // finally block.
            @Override
            public void finalize() {
                statement.n();
            }
        });
    }
}
