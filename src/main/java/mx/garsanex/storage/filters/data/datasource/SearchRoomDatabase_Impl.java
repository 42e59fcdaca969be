/*
 * Opens, builds and checks the SQLite file behind SearchRoomDatabase. createOpenHelper gives Room
 * an open helper whose delegate creates the filters table on first use, compares it with the
 * expected layout on later opens, and forwards create, open and destructive-migration events to
 * registered callbacks. The invalidation tracker watches filters so observers learn of writes.
 * filtersDao lazily makes one FiltersDao_Impl bound to this database and shares it.
 */
package mx.garsanex.storage.filters.data.datasource;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of SearchRoomDatabase: creates and checks the version 2 schema
 * and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRoomDatabase_Impl extends SearchRoomDatabase {
  private volatile FiltersDao _filtersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Room compares the delegate's version with the version stored in the file to decide whether
    // migrations run. The hash string passed twice at the end is also written into
    // room_master_table, so Room can tell whether an existing file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must stay identical to those in
        // onValidateSchema and to the columns FiltersDao_Impl reads and writes, or validation
        // fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `parentCategoryId` TEXT NOT NULL, `sub_category_id` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `price_min` REAL NOT NULL, `price_max` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b263a376ca8a78a117ce2c739128e846')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // After the table is dropped, every registered callback is told of the destructive
        // migration; a null callback list is skipped.
        db.execSQL("DROP TABLE IF EXISTS `filters`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker prepared before user callbacks run, so a
        // callback that queries or observes the database finds it ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room drops any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The expected layout lists all seven columns. The fourth Column argument is the
        // primary-key position, 1 for id and 0 for the rest, and there are no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(7);
        _columnsFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("price_min", new TableInfo.Column("price_min", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("price_max", new TableInfo.Column("price_max", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilters = new TableInfo("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(db, "filters");
        // Any difference from the on-disk table gives a failed result whose message prints both
        // layouts, which Room raises as an error when opening.
        if (!_infoFilters.equals(_existingFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "filters.\n"
                  + " Expected:\n" + _infoFilters + "\n"
                  + " Found:\n" + _existingFilters);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b263a376ca8a78a117ce2c739128e846", "b263a376ca8a78a117ce2c739128e846");
    // The helper comes from the configured factory, so the file name and the open-helper
    // implementation come from whoever built the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only filters is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filters");
  }

  @Override
  public void clearAllTables() {
    // Clearing must run off the main thread. The delete runs in a transaction, and the checkpoint
    // and VACUUM in finally run even if the delete fails.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `filters`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open because SQLite does not allow it
      // inside one, for example when the caller wrapped this call in its own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FiltersDao needs no converters, so its entry maps to an empty list.
    _typeConvertersMap.put(FiltersDao.class, FiltersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto-migrations, so both methods return a new, empty
    // collection on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FiltersDao filtersDao() {
    // Double-checked locking: the volatile field gives a lock-free fast path once set, and the
    // second null check under the lock keeps two threads from each making a DAO.
    if (_filtersDao != null) {
      return _filtersDao;
    } else {
      synchronized(this) {
        if(_filtersDao == null) {
          _filtersDao = new FiltersDao_Impl(this);
        }
        return _filtersDao;
      }
    }
  }
}
