package app.storage;

public final class Migration3To4 extends e.u.x.a {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void a(e.w.a.b_2 database) {
        k.r.b.i_2.e(database, "database");
        // Creates both feeding tables. Only note may be null; every other column must be supplied
        // on insert.
        database.o("CREATE TABLE IF NOT EXISTS `food` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `note` TEXT, `time` INTEGER NOT NULL)");
        database.o("CREATE TABLE IF NOT EXISTS `breast` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `left_time` INTEGER NOT NULL, `right_time` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `note` TEXT, `time` INTEGER NOT NULL)");
    }
}
