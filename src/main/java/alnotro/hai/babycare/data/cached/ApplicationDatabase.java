package alnotro.hai.babycare.data.cached;

import androidx.room.RoomDatabase;

import app.database.dao.ActivityDao;
import app.database.dao.BabyTrackerDao;
import app.database.dao.BreastDao;
import app.database.dao.ChildDao;
import app.database.dao.FoodDao;
import app.database.dao.GrowthDao;
import app.database.dao.InjectionDao;
import app.database.dao.TeethDao;

/**
 * Room database exposing eight DAOs. Room generates ApplicationDatabase_Impl, where each getter
 * creates its DAO once and then reuses it.
 */
public abstract class ApplicationDatabase extends RoomDatabase {
    public abstract ChildDao getChildInformationDao();
    public abstract FoodDao getFoodDao();
    public abstract TeethDao getTeethDao();
    public abstract InjectionDao getChildInjectionDao();
    public abstract BreastDao getBreastDao();
    public abstract ActivityDao getActivityDao();
    public abstract BabyTrackerDao getBabyTrackerDao();
    public abstract GrowthDao getGrowthDao();
}
