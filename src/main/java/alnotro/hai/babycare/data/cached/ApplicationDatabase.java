/*
 * Declares the Room database with one DAO getter per data table, and gives the single place that
 * opens it by file name with its full upgrade chain.
 */
package alnotro.hai.babycare.data.cached;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.dao.ActivityDao;
import app.database.dao.BabyTrackerDao;
import app.database.dao.BreastDao;
import app.database.dao.ChildDao;
import app.database.dao.FoodDao;
import app.database.dao.GrowthDao;
import app.database.dao.InjectionDao;
import app.database.dao.TeethDao;
import app.storage.Migration1To2;
import app.storage.Migration2To3;
import app.storage.Migration3To4;
import app.storage.Migration4To5;
import app.storage.Migration5To6;
import app.storage.Migration6To7;
import app.storage.Migration7To8;

public abstract class ApplicationDatabase extends RoomDatabase {
    public abstract ChildDao getChildInformationDao();
    public abstract FoodDao getFoodDao();
    public abstract TeethDao getTeethDao();
    public abstract InjectionDao getChildInjectionDao();
    public abstract BreastDao getBreastDao();
    public abstract ActivityDao getActivityDao();
    public abstract BabyTrackerDao getBabyTrackerDao();
    public abstract GrowthDao getGrowthDao();

    /** The database file in the app's databases folder. */
    public static final String NAME = "baby_care.db";

    /** Opens the app's database file, bringing an older one up to the current schema. */
    public static ApplicationDatabase create(Context context) {
        // Each migration moves the file up one version, and Room runs them in sequence, so a
        // version 3 file passes through 3→4 and on up to 7→8. No destructive fallback is
        // configured, so a file whose version has no path fails to open rather than being wiped.
        // Each call returns a new instance, and the file is opened on first access.
        return Room.databaseBuilder(context, ApplicationDatabase.class, NAME)
                .addMigrations(new Migration1To2(), new Migration2To3(), new Migration3To4(), new Migration4To5(),
                        new Migration5To6(), new Migration6To7(), new Migration7To8())
                .build();
    }
}
