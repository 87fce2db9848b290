/*
 * Creates the baby_tracker table that BabyTrackerDaoImpl reads and writes. _id autoincrements, so
 * an id inserted as NULL gets a new value, and type is stored as an integer.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration5To6 extends androidx.room.migration.Migration {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE IF NOT EXISTS `baby_tracker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `note` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `extra_data` TEXT NOT NULL)");
    }
}
