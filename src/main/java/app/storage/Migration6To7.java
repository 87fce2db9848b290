/*
 * Creates the child_injection table, where each row holds a child_id, an inject_time stored as
 * required text and a total_inject integer, with an autoincrementing _id.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration6To7 extends androidx.room.migration.Migration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE IF NOT EXISTS `child_injection` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `inject_time` TEXT NOT NULL, `total_inject` INTEGER NOT NULL)");
    }
}
