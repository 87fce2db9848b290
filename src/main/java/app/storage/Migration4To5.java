package app.storage;

public final class Migration4To5 extends e.u.x.a {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void a(e.w.a.b_2 database) {
        k.r.b.i_2.e(database, "database");
        // name and note are nullable, which is why ActivityDaoImpl checks them for null on read.
        database.o("CREATE TABLE IF NOT EXISTS `activity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `note` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
    }
}
