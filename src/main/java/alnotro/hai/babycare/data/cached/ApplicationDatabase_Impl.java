/*
 * Implements the abstract database for Room at schema version 8, across eight tables.
 * createOpenHelper gives Room a delegate that creates, drops, opens and validates the schema, plus
 * the identity hash that ties a stored file to this schema. createInvalidationTracker names the
 * tables whose writes Room reports to observers, and clearAllTables empties all eight in one
 * transaction. Each DAO getter builds its implementation on first call, passing this database to
 * it, and returns that same instance afterwards.
 */
package alnotro.hai.babycare.data.cached;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.ActivityDao;
import app.database.dao.ActivityDaoImpl;
import app.database.dao.BabyTrackerDao;
import app.database.dao.BabyTrackerDaoImpl;
import app.database.dao.BreastDao;
import app.database.dao.BreastDaoImpl;
import app.database.dao.ChildDao;
import app.database.dao.ChildDaoImpl;
import app.database.dao.FoodDao;
import app.database.dao.FoodDaoImpl;
import app.database.dao.GrowthDao;
import app.database.dao.GrowthDaoImpl;
import app.database.dao.InjectionDao;
import app.database.dao.InjectionDaoImpl;
import app.database.dao.TeethDao;
import app.database.dao.TeethDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Each DAO field is volatile so the double-checked getters below publish a fully built instance
  // to other threads; null means not yet built.
  public volatile ChildDao childInformationDao;

  public volatile GrowthDao growthDao;

  public volatile TeethDao teethDao;

  public volatile FoodDao foodDao;

  public volatile BreastDao breastDao;

  public volatile ActivityDao activityDao;

  public volatile BabyTrackerDao babyTrackerDao;

  public volatile InjectionDao childInjectionDao;

  // Room calls this while building the database. The delegate is wrapped in a RoomOpenHelper,
  // which picks creation, migration or validation on open, and the configured factory turns that
  // into the SQLite helper.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 is the schema version. The two strings after the delegate are the identity hash and
    // its legacy form, which Room compares with the value stored in room_master_table before
    // trusting the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a brand new file; the column types and NOT NULL flags here must match
        // onValidateSchema exactly, or a fresh install would fail its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_information` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birth` INTEGER NOT NULL, `photo` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `growth` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `child_id` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `head` REAL NOT NULL)");
        // teeth is the one table whose key is declared without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teeth` (`_id` INTEGER NOT NULL, `child_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // note is the only nullable column in food; validation marks it notNull false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `note` TEXT, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `breast` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `left_time` INTEGER NOT NULL, `right_time` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `note` TEXT, `time` INTEGER NOT NULL)");
        // Both name and note may be null here, unlike the TEXT columns of child_information and
        // baby_tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `note` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `baby_tracker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `note` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `extra_data` TEXT NOT NULL)");
        // inject_time is TEXT, while the time columns in the other tables are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_injection` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `inject_time` TEXT NOT NULL, `total_inject` INTEGER NOT NULL, `vaccine_name` TEXT NOT NULL)");
        // Room's bookkeeping table, which holds the identity hash a later open compares against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running creation again overwrites
        // the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '477d9739ab9513640e5f65e1e471bcb1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the eight app tables, leaving room_master_table for createAllTables to
        // overwrite afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `child_information`");
        _db.execSQL("DROP TABLE IF EXISTS `growth`");
        _db.execSQL("DROP TABLE IF EXISTS `teeth`");
        _db.execSQL("DROP TABLE IF EXISTS `food`");
        _db.execSQL("DROP TABLE IF EXISTS `breast`");
        _db.execSQL("DROP TABLE IF EXISTS `activity`");
        _db.execSQL("DROP TABLE IF EXISTS `baby_tracker`");
        _db.execSQL("DROP TABLE IF EXISTS `child_injection`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker set up before the callbacks run, so the tracker and
        // every callback see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, DBUtil.dropFtsSyncTriggers removes any Room FTS content-sync triggers
        // left in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with the real one. The first
        // table that differs ends the check with a failure listing both, which Room raises as an
        // error, and later tables are not checked. Column arguments are name, type, notNull,
        // primary-key position, default and origin; only _id has position 1. Each map's capacity
        // equals its column count.
        final HashMap<String, TableInfo.Column> _columnsChildInformation = new HashMap<String, TableInfo.Column>(5);
        _columnsChildInformation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsChildInformation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChildInformation.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsChildInformation.put("birth", new TableInfo.Column("birth", "INTEGER", true, 0, null, 1));
        _columnsChildInformation.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildInformation = new TableInfo("child_information", _columnsChildInformation, _foreignKeysChildInformation, _indicesChildInformation);
        // TableInfo.read inspects the live file, so this compares against what creation or the
        // migrations actually produced.
        final TableInfo _existingChildInformation = TableInfo.read(_db, "child_information");
        if (! _infoChildInformation.equals(_existingChildInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "child_information(alnotro.hai.babycare.data.entities.ChildEntity).\n"
                  + " Expected:\n" + _infoChildInformation + "\n"
                  + " Found:\n" + _existingChildInformation);
        }
        // weight, height and head are REAL, so fractional measurements keep their decimals.
        final HashMap<String, TableInfo.Column> _columnsGrowth = new HashMap<String, TableInfo.Column>(6);
        _columnsGrowth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsGrowth.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsGrowth.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsGrowth.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
        _columnsGrowth.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
        _columnsGrowth.put("head", new TableInfo.Column("head", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrowth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrowth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrowth = new TableInfo("growth", _columnsGrowth, _foreignKeysGrowth, _indicesGrowth);
        final TableInfo _existingGrowth = TableInfo.read(_db, "growth");
        if (! _infoGrowth.equals(_existingGrowth)) {
          return new RoomOpenHelper.ValidationResult(false, "growth(alnotro.hai.babycare.data.entities.GrowthEntity).\n"
                  + " Expected:\n" + _infoGrowth + "\n"
                  + " Found:\n" + _existingGrowth);
        }
        // All three teeth columns are required, and _id is the primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsTeeth = new HashMap<String, TableInfo.Column>(3);
        _columnsTeeth.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsTeeth.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsTeeth.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeeth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeeth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeeth = new TableInfo("teeth", _columnsTeeth, _foreignKeysTeeth, _indicesTeeth);
        final TableInfo _existingTeeth = TableInfo.read(_db, "teeth");
        if (! _infoTeeth.equals(_existingTeeth)) {
          return new RoomOpenHelper.ValidationResult(false, "teeth(alnotro.hai.babycare.data.entities.TeethTimeEntity).\n"
                  + " Expected:\n" + _infoTeeth + "\n"
                  + " Found:\n" + _existingTeeth);
        }
        final HashMap<String, TableInfo.Column> _columnsFood = new HashMap<String, TableInfo.Column>(8);
        _columnsFood.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFood.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsFood.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFood.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFood.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsFood.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, 1));
        _columnsFood.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsFood.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFood = new TableInfo("food", _columnsFood, _foreignKeysFood, _indicesFood);
        final TableInfo _existingFood = TableInfo.read(_db, "food");
        // If a migration left food.note declared NOT NULL, that column reads back with notNull
        // true against the expected false, the two TableInfo values differ, and this branch
        // returns the failure.
        if (! _infoFood.equals(_existingFood)) {
          return new RoomOpenHelper.ValidationResult(false, "food(alnotro.hai.babycare.data.entities.FoodEntity).\n"
                  + " Expected:\n" + _infoFood + "\n"
                  + " Found:\n" + _existingFood);
        }
        // Same layout as food except for left_time and right_time; note is the only nullable
        // column.
        final HashMap<String, TableInfo.Column> _columnsBreast = new HashMap<String, TableInfo.Column>(8);
        _columnsBreast.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsBreast.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsBreast.put("left_time", new TableInfo.Column("left_time", "INTEGER", true, 0, null, 1));
        _columnsBreast.put("right_time", new TableInfo.Column("right_time", "INTEGER", true, 0, null, 1));
        _columnsBreast.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsBreast.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, 1));
        _columnsBreast.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsBreast.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreast = new TableInfo("breast", _columnsBreast, _foreignKeysBreast, _indicesBreast);
        final TableInfo _existingBreast = TableInfo.read(_db, "breast");
        if (! _infoBreast.equals(_existingBreast)) {
          return new RoomOpenHelper.ValidationResult(false, "breast(alnotro.hai.babycare.data.entities.BreastEntity).\n"
                  + " Expected:\n" + _infoBreast + "\n"
                  + " Found:\n" + _existingBreast);
        }
        // name and note are the two nullable columns; start_time and end_time are required.
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(7);
        _columnsActivity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsActivity.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsActivity.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsActivity.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity");
        if (! _infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(alnotro.hai.babycare.data.entities.BabyActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        // Every baby_tracker column is NOT NULL, including note, which is nullable in food, breast
        // and activity.
        final HashMap<String, TableInfo.Column> _columnsBabyTracker = new HashMap<String, TableInfo.Column>(6);
        _columnsBabyTracker.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsBabyTracker.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsBabyTracker.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsBabyTracker.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsBabyTracker.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBabyTracker.put("extra_data", new TableInfo.Column("extra_data", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBabyTracker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBabyTracker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBabyTracker = new TableInfo("baby_tracker", _columnsBabyTracker, _foreignKeysBabyTracker, _indicesBabyTracker);
        final TableInfo _existingBabyTracker = TableInfo.read(_db, "baby_tracker");
        if (! _infoBabyTracker.equals(_existingBabyTracker)) {
          return new RoomOpenHelper.ValidationResult(false, "baby_tracker(alnotro.hai.babycare.data.entities.BabyTrackerEntity).\n"
                  + " Expected:\n" + _infoBabyTracker + "\n"
                  + " Found:\n" + _existingBabyTracker);
        }
        // inject_time is expected as TEXT; an INTEGER column there would fail this check.
        final HashMap<String, TableInfo.Column> _columnsChildInjection = new HashMap<String, TableInfo.Column>(5);
        _columnsChildInjection.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsChildInjection.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsChildInjection.put("inject_time", new TableInfo.Column("inject_time", "TEXT", true, 0, null, 1));
        _columnsChildInjection.put("total_inject", new TableInfo.Column("total_inject", "INTEGER", true, 0, null, 1));
        _columnsChildInjection.put("vaccine_name", new TableInfo.Column("vaccine_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildInjection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildInjection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildInjection = new TableInfo("child_injection", _columnsChildInjection, _foreignKeysChildInjection, _indicesChildInjection);
        final TableInfo _existingChildInjection = TableInfo.read(_db, "child_injection");
        if (! _infoChildInjection.equals(_existingChildInjection)) {
          return new RoomOpenHelper.ValidationResult(false, "child_injection(alnotro.hai.babycare.data.entities.InjectionEntity).\n"
                  + " Expected:\n" + _infoChildInjection + "\n"
                  + " Found:\n" + _existingChildInjection);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "477d9739ab9513640e5f65e1e471bcb1", "14568943fbd1349cdd6c5e2062593428");
    // The helper uses the name from the configuration, which is the NAME given to the builder in
    // ApplicationDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the eight names listed
    // are the tables whose writes Room reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "child_information","growth","teeth","food","breast","activity","baby_tracker","child_injection");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must clear from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any one fails, setTransactionSuccessful is skipped
      // and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `child_information`");
      _db.execSQL("DELETE FROM `growth`");
      _db.execSQL("DELETE FROM `teeth`");
      _db.execSQL("DELETE FROM `food`");
      _db.execSQL("DELETE FROM `breast`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `baby_tracker`");
      _db.execSQL("DELETE FROM `child_injection`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed clear. A full WAL checkpoint writes the log back into
      // the main file, then VACUUM shrinks it. VACUUM runs only outside a transaction, because
      // SQLite refuses it inside one, as when clearAllTables is called within an outer
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so Room requires no type converters for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChildDao.class, Collections.emptyList());
    _typeConvertersMap.put(GrowthDao.class, Collections.emptyList());
    _typeConvertersMap.put(TeethDao.class, Collections.emptyList());
    _typeConvertersMap.put(FoodDao.class, Collections.emptyList());
    _typeConvertersMap.put(BreastDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.emptyList());
    _typeConvertersMap.put(BabyTrackerDao.class, Collections.emptyList());
    _typeConvertersMap.put(InjectionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ActivityDao getActivityDao() {
    // Double-checked creation: the unlocked read serves every call after the first, and the second
    // null check inside the lock stops two threads that both saw null from building two instances.
    if (activityDao != null) {
      return activityDao;
    } else {
      synchronized(this) {
        if(activityDao == null) {
          activityDao = new ActivityDaoImpl(this);
        }
        return activityDao;
      }
    }
  }

  @Override
  public BabyTrackerDao getBabyTrackerDao() {
    // Same pattern: the DAO is built once per database instance and receives this database.
    if (babyTrackerDao != null) {
      return babyTrackerDao;
    } else {
      synchronized(this) {
        if(babyTrackerDao == null) {
          babyTrackerDao = new BabyTrackerDaoImpl(this);
        }
        return babyTrackerDao;
      }
    }
  }

  @Override
  public BreastDao getBreastDao() {
    if (breastDao != null) {
      return breastDao;
    } else {
      synchronized(this) {
        if(breastDao == null) {
          breastDao = new BreastDaoImpl(this);
        }
        return breastDao;
      }
    }
  }

  @Override
  public ChildDao getChildInformationDao() {
    // The field name differs from the type: ChildDao is backed by ChildDaoImpl.
    if (childInformationDao != null) {
      return childInformationDao;
    } else {
      synchronized(this) {
        if(childInformationDao == null) {
          childInformationDao = new ChildDaoImpl(this);
        }
        return childInformationDao;
      }
    }
  }

  @Override
  public FoodDao getFoodDao() {
    if (foodDao != null) {
      return foodDao;
    } else {
      synchronized(this) {
        if(foodDao == null) {
          foodDao = new FoodDaoImpl(this);
        }
        return foodDao;
      }
    }
  }

  @Override
  public GrowthDao getGrowthDao() {
    if (growthDao != null) {
      return growthDao;
    } else {
      synchronized(this) {
        if(growthDao == null) {
          growthDao = new GrowthDaoImpl(this);
        }
        return growthDao;
      }
    }
  }

  @Override
  public InjectionDao getChildInjectionDao() {
    // childInjectionDao holds an InjectionDaoImpl, created under the same lock as the other DAOs.
    if (childInjectionDao != null) {
      return childInjectionDao;
    } else {
      synchronized(this) {
        if(childInjectionDao == null) {
          childInjectionDao = new InjectionDaoImpl(this);
        }
        return childInjectionDao;
      }
    }
  }

  @Override
  public TeethDao getTeethDao() {
    // Last of the eight getters; all of them lock on this database, so their first creations run
    // one at a time.
    if (teethDao != null) {
      return teethDao;
    } else {
      synchronized(this) {
        if(teethDao == null) {
          teethDao = new TeethDaoImpl(this);
        }
        return teethDao;
      }
    }
  }
}
