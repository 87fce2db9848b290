/*
 * Creates the food and breast tables, each keyed by an autoincrementing _id and tied to a child by
 * child_id, and note is the only nullable column in either. Both statements use IF NOT EXISTS, so
 * rerunning them or meeting an existing table changes nothing.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration3To4 extends androidx.room.migration.Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE IF NOT EXISTS `food` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `note` TEXT, `time` INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `breast` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `left_time` INTEGER NOT NULL, `right_time` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `note` TEXT, `time` INTEGER NOT NULL)");
    }
}
