/*
 * Creates the teeth table with child_id and date columns; IF NOT EXISTS makes it a no-op when a
 * teeth table is already there, whatever its columns.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration2To3 extends androidx.room.migration.Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE IF NOT EXISTS `teeth` (`_id` INTEGER NOT NULL, `child_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
    }
}
