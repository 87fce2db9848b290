package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.InjectionTimeParser;
import app.data.entity.TrackerEntity;
import app.tracker.event.TrackerType;

import e.u.q;
import e.u.s;
import e.u.u;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes baby_tracker rows. type is written as a TrackerType ordinal and read back
 * through toTrackerType, so TrackerType constants must not be reordered.
 */
public final class BabyTrackerDaoImpl implements BabyTrackerDao {
    public final e.u.l_2<TrackerEntity> __insertionAdapterOfTrackerEntity;
    public final q __db;
    public final u __preparedStmtOfDeleteById;
    public final InjectionTimeParser __injectionTimeParser = new InjectionTimeParser();

    public BabyTrackerDaoImpl(q db) {
        this.__db = db;
        this.__insertionAdapterOfTrackerEntity = new e.u.l_2<TrackerEntity>(db) {
            @Override
            public void e(e.w.a.f_2 statement, TrackerEntity trackerEntity) {
                // Bind positions follow the column list in c(): _id, child_id, note, time, type,
                // extra_data.
                statement.Y(1, trackerEntity.id);
                statement.Y(2, trackerEntity.childId);
                String note = trackerEntity.note;
                // Null is bound as SQL NULL. Since the table declares note and extra_data NOT
                // NULL, such a row fails to insert.
                if (note == null) {
                    statement.y(3);
                } else {
                    statement.p(3, note);
                }
                statement.Y(4, trackerEntity.date);
                TrackerType type = trackerEntity.type;
                Objects.requireNonNull(BabyTrackerDaoImpl.this.__injectionTimeParser);
                k.r.b.i_2.e(type, "value");
                // Adding a TrackerType constant in the middle shifts later ordinals and changes
                // the meaning of stored rows.
                statement.Y(5, type.ordinal());
                String extraData = trackerEntity.extraData;
                if (extraData == null) {
                    statement.y(6);
                } else {
                    statement.p(6, extraData);
                }
            }

            @Override
            public String c() {
                // nullif turns an id of 0 into NULL so SQLite assigns a new id. A nonzero id that
                // already exists replaces that row.
                return "INSERT OR REPLACE INTO `baby_tracker` (`_id`,`child_id`,`note`,`time`,`type`,`extra_data`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new u(db) {
            @Override
            public String c() {
                return "DELETE FROM baby_tracker WHERE _id = ?";
            }
        };
    }

    @Override
    public Object getByTypeForChild(long childId, int type, k.p.d_2<? super List<TrackerEntity>> continuation) {
        // Rows come back unordered.
        final s query = s.e("SELECT * FROM baby_tracker WHERE child_id = ? AND type = ?", 2);
        query.Y(1, childId);
        query.Y(2, type);
        return e.u.h_2.b(this.__db, false, new CancellationSignal(), new Callable<List<TrackerEntity>>() {
            @Override
            public List<TrackerEntity> call() {
                Cursor cursor = e.u.y.b_2.b(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = e.m.a.k(cursor, "_id");
                    int childIdIndex = e.m.a.k(cursor, "child_id");
                    int noteIndex = e.m.a.k(cursor, "note");
                    int timeIndex = e.m.a.k(cursor, "time");
                    int typeIndex = e.m.a.k(cursor, "type");
                    int extraDataIndex = e.m.a.k(cursor, "extra_data");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<TrackerEntity> list, k.p.d_2<? super k.m_2> continuation) {
        // Every row goes through one c()/f() bracket. n() is reached only after all rows are
        // inserted, so a throw part way skips it.
        return e.u.h_2.c(this.__db, true, new Callable<k.m_2>() {
            @Override
            public k.m_2 call() {
                BabyTrackerDaoImpl.this.__db.c();
                try {
                    e.u.l_2<TrackerEntity> adapter = BabyTrackerDaoImpl.this.__insertionAdapterOfTrackerEntity;
                    e.w.a.f_2 statement = adapter.a();
                    try {
                        // An empty list runs no insert. The one statement is reused for each row
                        // and handed back to the adapter in finally.
                        for (TrackerEntity trackerEntity : list) {
                            adapter.e(statement, trackerEntity);
                            statement.o0();
                        }
                    } finally {
                        adapter.d(statement);
                    }
                    BabyTrackerDaoImpl.this.__db.n();
                    return k.m_2.a;
                } finally {
                    BabyTrackerDaoImpl.this.__db.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final long id, k.p.d_2<? super k.m_2> continuation) {
        return e.u.h_2.c(this.__db, true, new Callable<k.m_2>() {
            @Override
            public k.m_2 call() {
                // The id is bound before c() opens the bracket around the delete.
                e.w.a.f_2 statement = BabyTrackerDaoImpl.this.__preparedStmtOfDeleteById.a();
                statement.Y(1, id);
                BabyTrackerDaoImpl.this.__db.c();
                try {
                    statement.t();
                    BabyTrackerDaoImpl.this.__db.n();
                    return k.m_2.a;
                } finally {
                    BabyTrackerDaoImpl.this.__db.f();
                    u deleteStatement = BabyTrackerDaoImpl.this.__preparedStmtOfDeleteById;
                    if (statement == deleteStatement.c_4) {
                        deleteStatement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object getBabyTrackerByRange(long childId, long startDate, long endDate, int type, k.p.d_2<? super List<TrackerEntity>> continuation) {
        // BETWEEN is inclusive at both ends. With startDate 100 and endDate 200, rows at time 100
        // and 200 both match.
        final s query = s.e("SELECT * FROM baby_tracker WHERE child_id = ? AND time BETWEEN ? AND ? AND type = ?", 4);
        query.Y(1, childId);
        query.Y(2, startDate);
        query.Y(3, endDate);
        query.Y(4, type);
        return e.u.h_2.b(this.__db, false, new CancellationSignal(), new Callable<List<TrackerEntity>>() {
            @Override
            public List<TrackerEntity> call() {
                Cursor cursor = e.u.y.b_2.b(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = e.m.a.k(cursor, "_id");
                    int childIdIndex = e.m.a.k(cursor, "child_id");
                    int noteIndex = e.m.a.k(cursor, "note");
                    int timeIndex = e.m.a.k(cursor, "time");
                    int typeIndex = e.m.a.k(cursor, "type");
                    int extraDataIndex = e.m.a.k(cursor, "extra_data");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
        }, continuation);
    }

    @Override
    public Object findDuplicate(long excludeId, long childId, long date, k.p.d_2<? super TrackerEntity> continuation) {
        // LIMIT 1 means at most one match is built, even when several rows share child and time.
        final s query = s.e("SELECT * FROM baby_tracker WHERE child_id = ? AND time = ? AND _id <> ? LIMIT 1", 3);
        query.Y(1, childId);
        query.Y(2, date);
        query.Y(3, excludeId);
        return e.u.h_2.b(this.__db, false, new CancellationSignal(), new Callable<TrackerEntity>() {
            @Override
            public TrackerEntity call() {
                TrackerEntity trackerEntity = null;
                Cursor cursor = e.u.y.b_2.b(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = e.m.a.k(cursor, "_id");
                    int childIdIndex = e.m.a.k(cursor, "child_id");
                    int noteIndex = e.m.a.k(cursor, "note");
                    int timeIndex = e.m.a.k(cursor, "time");
                    int typeIndex = e.m.a.k(cursor, "type");
                    int extraDataIndex = e.m.a.k(cursor, "extra_data");
                    // An empty result leaves trackerEntity null, which is returned as is.
                    if (cursor.moveToFirst()) {
                        trackerEntity = new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex));
                    }
                    return trackerEntity;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
        }, continuation);
    }

    @Override
    public l.a.g2.b_2<List<TrackerEntity>> observeByChild(long childId) {
        // Newest first. Times 100, 300 and 200 are emitted as 300, 200, 100.
        final s query = s.e("SELECT * FROM baby_tracker WHERE child_id = ? ORDER BY time DESC", 1);
        query.Y(1, childId);
        // Only baby_tracker is listed as the table this stream depends on.
        return e.u.h_2.a(this.__db, false, new String[]{"baby_tracker"}, new Callable<List<TrackerEntity>>() {
            @Override
            public List<TrackerEntity> call() {
                Cursor cursor = e.u.y.b_2.b(BabyTrackerDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = e.m.a.k(cursor, "_id");
                    int childIdIndex = e.m.a.k(cursor, "child_id");
                    int noteIndex = e.m.a.k(cursor, "note");
                    int timeIndex = e.m.a.k(cursor, "time");
                    int typeIndex = e.m.a.k(cursor, "type");
                    int extraDataIndex = e.m.a.k(cursor, "extra_data");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new TrackerEntity(cursor.getLong(idIndex), cursor.getLong(childIdIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getLong(timeIndex), BabyTrackerDaoImpl.this.__injectionTimeParser.toTrackerType(cursor.getInt(typeIndex)), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex)));
                    }
                    return arrayList;
                } finally {
                    // The query is not released here, because every run of call() reads the same
                    // bound query object.
                    cursor.close();
                }
            }

            // The query is released only once the flow's callable is collected.
            @Override
            public void finalize() {
                query.n();
            }
        });
    }

    @Override
    public Object insert(final TrackerEntity trackerEntity, k.p.d_2<? super Long> continuation) {
        return e.u.h_2.c(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                BabyTrackerDaoImpl.this.__db.c();
                try {
                    // A single insert uses the same c()/n()/f() bracket as insertAll, and its
                    // result is returned as a Long.
                    long rowId = BabyTrackerDaoImpl.this.__insertionAdapterOfTrackerEntity.g(trackerEntity);
                    BabyTrackerDaoImpl.this.__db.n();
                    return Long.valueOf(rowId);
                } finally {
                    BabyTrackerDaoImpl.this.__db.f();
                }
            }
        }, continuation);
    }
}
