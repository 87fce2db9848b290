package app.storage;

public final class Migration7To8 extends e.u.x.a {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void a(e.w.a.b_2 database) {
        k.r.b.i_2.e(database, "database");
        // Existing injection rows get an empty vaccine_name to satisfy NOT NULL.
        database.o("ALTER TABLE child_injection ADD COLUMN vaccine_name TEXT NOT NULL DEFAULT ''");
    }
}
