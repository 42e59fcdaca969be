/*
 * Defines the three-table SQLite schema (user, vouchers, productDiscovery) that Room creates,
 * validates and clears, and builds each DAO lazily on first request. createOpenHelper supplies the
 * callbacks that Room's open helper calls: creating tables in a new file, dropping them on a
 * destructive migration, checking the schema after a migration, and starting the invalidation
 * tracker on open. The tracker watches the same three tables that clearAllTables empties and the
 * DAOs query, so table names must stay in step across all these places.
 */
package mx.garsanex.storage.account.user.data;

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

import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao;
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao_Impl;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao_Impl;

/**
 * Room implementation of UserRoomDatabase: creates and checks the version 24 schema
 * and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRoomDatabase_Impl extends UserRoomDatabase {
  // volatile lets the unlocked first check in the accessors see a DAO that another thread has
  // fully built. Each field stays null until its DAO is first requested.
  private volatile UserDao _userDao;

  private volatile VoucherDao _voucherDao;

  private volatile ProductDiscoveryRulesDao _productDiscoveryRulesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 24 is the schema version. Room compares it with the version stored in the file to decide
    // whether migrations must run before the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must match onValidateSchema exactly, or
        // validation fails after a migration. user_id has no index and no foreign key to vouchers;
        // UserDao links the two tables only by equal values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `jwtToken` TEXT NOT NULL, `uuid` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `birth_date` TEXT NOT NULL, `receive_news` INTEGER NOT NULL, `fiscal_id` TEXT NOT NULL, `dni` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vouchers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `voucher_code` TEXT NOT NULL, `user_id` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productDiscovery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priceAmount` REAL NOT NULL, `limit` INTEGER NOT NULL, `checkoutLimit` INTEGER NOT NULL, `version` INTEGER NOT NULL)");
        // The master table holds the identity hash, which Room checks on later opens to detect a
        // schema that changed without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a08a11215130af15130ed74e4a400f9b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No table references another, so the drop order does not matter. The callbacks are told
        // about the destructive migration only after all three tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `vouchers`");
        db.execSQL("DROP TABLE IF EXISTS `productDiscovery`");
        // The null check covers a database built without any callbacks.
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
        // The open database is stored first, so that the invalidation tracker and the user
        // callbacks that follow can work through this instance.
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
        // Removes Room's full-text sync triggers before migrations run; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch stops validation, and its message shows both shapes. In
        // each Column, true means NOT NULL and the number is the column's position in the primary
        // key: 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("jwtToken", new TableInfo.Column("jwtToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birth_date", new TableInfo.Column("birth_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("receive_news", new TableInfo.Column("receive_news", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fiscal_id", new TableInfo.Column("fiscal_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dni", new TableInfo.Column("dni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected sets of foreign keys and indices are empty, so a foreign key found in the
        // file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user.\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }

        final HashMap<String, TableInfo.Column> _columnsVouchers = new HashMap<String, TableInfo.Column>(3);
        _columnsVouchers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("voucher_code", new TableInfo.Column("voucher_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVouchers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVouchers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVouchers = new TableInfo("vouchers", _columnsVouchers, _foreignKeysVouchers, _indicesVouchers);
        final TableInfo _existingVouchers = TableInfo.read(db, "vouchers");
        if (!_infoVouchers.equals(_existingVouchers)) {
          return new RoomOpenHelper.ValidationResult(false, "vouchers.\n"
                  + " Expected:\n" + _infoVouchers + "\n"
                  + " Found:\n" + _existingVouchers);
        }

        final HashMap<String, TableInfo.Column> _columnsProductDiscovery = new HashMap<String, TableInfo.Column>(5);
        _columnsProductDiscovery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDiscovery.put("priceAmount", new TableInfo.Column("priceAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDiscovery.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDiscovery.put("checkoutLimit", new TableInfo.Column("checkoutLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDiscovery.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDiscovery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductDiscovery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductDiscovery = new TableInfo("productDiscovery", _columnsProductDiscovery, _foreignKeysProductDiscovery, _indicesProductDiscovery);
        final TableInfo _existingProductDiscovery = TableInfo.read(db, "productDiscovery");
        if (!_infoProductDiscovery.equals(_existingProductDiscovery)) {
          return new RoomOpenHelper.ValidationResult(false, "productDiscovery.\n"
                  + " Expected:\n" + _infoProductDiscovery + "\n"
                  + " Found:\n" + _existingProductDiscovery);
        }
        // Reached only when all three tables matched, which lets Room finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a08a11215130af15130ed74e4a400f9b", "a08a11215130af15130ed74e4a400f9b");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty because the schema has no FTS tables or views. Only
    // writes to these three tables fire invalidation, which for example re-runs the user Flow.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","vouchers","productDiscovery");
  }

  @Override
  public void clearAllTables() {
    // Blocks on the deletes and on VACUUM, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `vouchers`");
      _db.execSQL("DELETE FROM `productDiscovery`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction has ended. VACUUM runs
      // only when no outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks this map against the converters given to the builder; UserDao's entry is the
    // empty list from UserDao_Impl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoucherDao.class, VoucherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDiscoveryRulesDao.class, ProductDiscoveryRulesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return new empty
    // collections and upgrades depend on whatever migrations the builder was given.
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
  public UserDao userDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating one. voucherDao and
    // productDiscoveryRulesDao follow the same pattern.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public VoucherDao voucherDao() {
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao_Impl(this);
        }
        return _voucherDao;
      }
    }
  }

  @Override
  public ProductDiscoveryRulesDao productDiscoveryRulesDao() {
    if (_productDiscoveryRulesDao != null) {
      return _productDiscoveryRulesDao;
    } else {
      synchronized(this) {
        if(_productDiscoveryRulesDao == null) {
          _productDiscoveryRulesDao = new ProductDiscoveryRulesDao_Impl(this);
        }
        return _productDiscoveryRulesDao;
      }
    }
  }
}
