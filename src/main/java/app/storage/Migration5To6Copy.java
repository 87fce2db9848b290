/*
 * Holds the same baby_tracker CREATE TABLE text and the same 5 and 6 constructor arguments as
 * Migration5To6, and passes the text to database.o from its method a.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration5To6Copy extends e.u.x.a {
    public Migration5To6Copy() {
        super(5, 6);
    }

    @Override
    public void a(e.w.a.b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.o("CREATE TABLE IF NOT EXISTS `baby_tracker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `note` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `extra_data` TEXT NOT NULL)");
    }
}
