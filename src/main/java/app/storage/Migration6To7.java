package app.storage;

public final class Migration6To7 extends e.u.x.a {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void a(e.w.a.b_2 database) {
        k.r.b.i_2.e(database, "database");
        // inject_time is stored as text, not as an integer timestamp.
        database.o("CREATE TABLE IF NOT EXISTS `child_injection` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `inject_time` TEXT NOT NULL, `total_inject` INTEGER NOT NULL)");
    }
}
