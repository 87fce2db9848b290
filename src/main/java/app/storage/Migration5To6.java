package app.storage;

public final class Migration5To6 extends e.u.x.a {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void a(e.w.a.b_2 database) {
        k.r.b.i_2.e(database, "database");
        // note and extra_data are NOT NULL here, so rows written to this table must carry both.
        database.o("CREATE TABLE IF NOT EXISTS `baby_tracker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `note` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `extra_data` TEXT NOT NULL)");
    }
}
