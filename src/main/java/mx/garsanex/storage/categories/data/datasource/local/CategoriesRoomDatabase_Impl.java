/*
 * Builds the SQLite open helper for the categories database and supplies the pieces Room asks for
 * at runtime. These are the statements that create the schema, a check that an existing table
 * still matches it, the table list to watch for writes, and the DAO. When the file opens,
 * RoomOpenHelper creates the tables for a new file or runs migrations for an older one, then
 * validates the schema. It then calls onOpen, which stores the connection and starts the
 * invalidation tracker. The identity hash written into room_master_table and the one handed to
 * RoomOpenHelper are the same value, so changing the schema means changing both together.
 */
package mx.garsanex.storage.categories.data.datasource.local;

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
 * Room implementation of CategoriesRoomDatabase: creates and checks the version 2 schema
 * and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesRoomDatabase_Impl extends CategoriesRoomDatabase {
  // Cached DAO; volatile so that the unsynchronised first check in categoriesDao sees a fully
  // built instance published by another thread.
  private volatile CategoriesDao _categoriesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 2 is the schema version stored in the file; a file with a lower version goes through
    // migrations before validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // These columns must match onValidateSchema below and the insert in CategoriesDao_Impl;
        // only key is unique, so nothing prevents two rows from sharing an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `backgroundImage` TEXT NOT NULL, `recommendImage` TEXT NOT NULL, `childCategories` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to RoomOpenHelper at the end of this
        // delegate; on later opens Room compares the stored copy with it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a7d91703f6d7551b4ba133f218eda51')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs when Room drops the schema for a destructive migration; registered callbacks hear
        // of it only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables has built the table.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored first, and the invalidation tracker is started on this connection
        // before any registered callback sees the database.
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
        // Drops full-text-search sync triggers ahead of a migration; this database declares no FTS
        // tables, as the empty shadow table map below shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because, with no FTS tables, there are no triggers to put back after a
      // migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected description of the table and compares it with the one TableInfo.read
        // takes from the file. Any difference in a column's name, type, NOT NULL flag or primary
        // key position fails the open, and the message shows both descriptions.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(6);
        // key has primary key position 1, and every other column has 0, meaning it is not part of
        // the key; no column has a default value.
        _columnsCategories.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("recommendImage", new TableInfo.Column("recommendImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("childCategories", new TableInfo.Column("childCategories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the file's table must have no foreign keys and no indices to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories.\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a7d91703f6d7551b4ba133f218eda51", "8a7d91703f6d7551b4ba133f218eda51");
    // config.name is the file name; the factory from the configuration decides which SQLite
    // implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the categories table and
    // tells its observers about any write to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction so it commits as one step.
      _db.execSQL("DELETE FROM `categories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so that write-ahead-log pages move into the
      // main file. VACUUM is skipped while an outer transaction is still open, because SQLite
      // refuses to vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty, so Room has no supplied converters to
    // check for.
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below returns no migrations
    // either.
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
  public CategoriesDao categoriesDao() {
    // Double-checked lazy creation: once the DAO exists, this fast path skips the lock.
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads which both saw null still end up
        // sharing one DAO.
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }
}
