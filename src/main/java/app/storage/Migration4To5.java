/*
 * Creates the activity table that ActivityDaoImpl reads. name and note may be NULL, type holds an
 * int, and start_time and end_time are required integers.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration4To5 extends androidx.room.migration.Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `note` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
    }
}
