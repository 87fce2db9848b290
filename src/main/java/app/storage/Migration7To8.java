/*
 * Adds a required vaccine_name text column to child_injection, and the declared default fills it
 * for rows already present.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class Migration7To8 extends androidx.room.migration.Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE child_injection ADD COLUMN vaccine_name TEXT NOT NULL DEFAULT ''");
    }
}
