/*
 * Adds a NOT NULL photo text column to child_information; SQLite requires a default for that, and
 * every existing row takes it.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration1To2 extends androidx.room.migration.Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE child_information ADD COLUMN photo TEXT NOT NULL DEFAULT ''");
    }
}
