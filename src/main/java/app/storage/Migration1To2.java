package app.storage;

public final class Migration1To2 extends e.u.x.a {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void a(e.w.a.b_2 database) {
        k.r.b.i_2.e(database, "database");
        // The NOT NULL column needs a default, so existing rows get an empty photo.
        database.o("ALTER TABLE child_information ADD COLUMN photo TEXT NOT NULL DEFAULT ''");
    }
}
