/*
 * Describes the products store to Room. The open helper it builds creates three tables on first
 * open, removes them in dropAllTables, and on each open compares the tables on disk with an
 * expected column map, failing with an Expected/Found message on a mismatch. onOpen keeps the
 * database handle and starts the invalidation tracker, which watches the same three tables that
 * clearAllTables empties. Each DAO getter builds its DAO lazily, once per database instance, under
 * a lock on this object.
 */
package mx.garsanex.storage.products.data.datasource.local;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mx.garsanex.storage.products.recentsearch.data.RecentSearchDao;
import mx.garsanex.storage.products.recentsearch.data.RecentSearchDao_Impl;

/**
 * Room implementation of ProductsRoomDatabase: creates and checks the version 26 schema
 * and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsRoomDatabase_Impl extends ProductsRoomDatabase {
  // Null until productsDao() first runs. It is volatile so that a thread reading it without the
  // lock sees the fully built DAO once another thread has set it.
  private volatile ProductsDao _productsDao;

  private volatile CacheProductTypeDao _cacheProductTypeDao;

  private volatile RecentSearchDao _recentSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate is given schema version 26. RoomOpenHelper uses it for its create and upgrade
    // callbacks, and uses the two trailing hash strings to tell whether an existing file matches
    // this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every products column is NOT NULL and id is the only key, so each insert must supply all
        // 40 values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `weight` REAL NOT NULL, `weight_unit` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `show_price_weight_unit` INTEGER NOT NULL, `price` TEXT NOT NULL, `price_currency` TEXT NOT NULL, `image_url` TEXT NOT NULL, `images` TEXT NOT NULL, `is_available` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `on_sale` INTEGER NOT NULL, `discount` REAL NOT NULL, `discount_percentage` INTEGER NOT NULL, `price_without_discount` TEXT NOT NULL, `variants` TEXT NOT NULL, `already_on_shopping_list` INTEGER NOT NULL, `product_type` TEXT NOT NULL, `maturation_options` TEXT NOT NULL, `cart_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `order_initial_quantity` INTEGER NOT NULL, `loyalty_promotion_type` TEXT NOT NULL, `loyalty_label` TEXT NOT NULL, `nutrition_tags` TEXT NOT NULL, `aux_price_localized` TEXT NOT NULL, `promo_label` TEXT NOT NULL, `promo_font_color` TEXT NOT NULL, `promo_background_color` TEXT NOT NULL, `discount_bundle_price_amount` REAL NOT NULL, `discount_bundle_price_localized` TEXT NOT NULL, `discount_bundle_min_quantity` INTEGER NOT NULL, `discount_bundle_label` TEXT NOT NULL, `uof_short_product_name` TEXT NOT NULL, `uof_unit_of_measure_value` TEXT NOT NULL, `nutritional_info_title` TEXT NOT NULL, `nutritional_info_info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT means SQLite never reuses the id of a removed row. No foreign key ties
        // product_id to products.id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_product_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_product_type` TEXT NOT NULL, `product_id` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `image_url` TEXT NOT NULL)");
        // Makes query unique, so inserting a query text that is already present causes a
        // constraint conflict, which the inserting statement must resolve.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_query` ON `recent_search` (`query`)");
        // room_master_table holds the schema hash that Room reads back on later opens to confirm
        // the file was built for this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even if createAllTables runs again on an existing
        // file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e14e631bbc64c413fda79ded0ae42b37')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped. room_master_table is not touched here.
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `cache_product_types`");
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        // mCallbacks is read into a local once, so the null check and the loop use the same list.
        // Each registered callback hears about the destructive migration only after the drops.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Lets the app's callbacks act on a freshly created database after the tables exist, for
        // example to seed rows.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keeps the opened handle for the base class before change tracking is installed and
        // before user callbacks receive it.
        mDatabase = db;
        // Sets up change tracking for the tables listed in createInvalidationTracker, so observers
        // of those tables are notified after writes.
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
        // Migrations run with Room's FTS sync triggers removed. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, because no FTS tables exist whose triggers
      // would need recreating.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected shape of products. Each Column gives the name, type affinity,
        // not-null flag, position in the primary key (0 when it is not part of the key), default
        // value (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(40);
        // id is the only column with primary-key position 1, which matches PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("weight_unit", new TableInfo.Column("weight_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("show_price_weight_unit", new TableInfo.Column("show_price_weight_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("price_currency", new TableInfo.Column("price_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_available", new TableInfo.Column("is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("on_sale", new TableInfo.Column("on_sale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discount_percentage", new TableInfo.Column("discount_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("price_without_discount", new TableInfo.Column("price_without_discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("variants", new TableInfo.Column("variants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("already_on_shopping_list", new TableInfo.Column("already_on_shopping_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("maturation_options", new TableInfo.Column("maturation_options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("cart_id", new TableInfo.Column("cart_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("order_initial_quantity", new TableInfo.Column("order_initial_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("loyalty_promotion_type", new TableInfo.Column("loyalty_promotion_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("loyalty_label", new TableInfo.Column("loyalty_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("nutrition_tags", new TableInfo.Column("nutrition_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("aux_price_localized", new TableInfo.Column("aux_price_localized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("promo_label", new TableInfo.Column("promo_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("promo_font_color", new TableInfo.Column("promo_font_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("promo_background_color", new TableInfo.Column("promo_background_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discount_bundle_price_amount", new TableInfo.Column("discount_bundle_price_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discount_bundle_price_localized", new TableInfo.Column("discount_bundle_price_localized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discount_bundle_min_quantity", new TableInfo.Column("discount_bundle_min_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discount_bundle_label", new TableInfo.Column("discount_bundle_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("uof_short_product_name", new TableInfo.Column("uof_short_product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("uof_unit_of_measure_value", new TableInfo.Column("uof_unit_of_measure_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("nutritional_info_title", new TableInfo.Column("nutritional_info_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("nutritional_info_info", new TableInfo.Column("nutritional_info_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected products table has neither foreign keys nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          // Returns at the first table that differs, so the later tables are not checked. The
          // message carries both descriptions, and Room puts it into the exception it throws when
          // validation fails.
          return new RoomOpenHelper.ValidationResult(false, "products.\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }

        // The same check for cache_product_types: an auto-incrementing integer key plus two
        // required text columns.
        final HashMap<String, TableInfo.Column> _columnsCacheProductTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheProductTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheProductTypes.put("cache_product_type", new TableInfo.Column("cache_product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheProductTypes.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheProductTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheProductTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheProductTypes = new TableInfo("cache_product_types", _columnsCacheProductTypes, _foreignKeysCacheProductTypes, _indicesCacheProductTypes);
        final TableInfo _existingCacheProductTypes = TableInfo.read(db, "cache_product_types");
        if (!_infoCacheProductTypes.equals(_existingCacheProductTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_product_types.\n"
                  + " Expected:\n" + _infoCacheProductTypes + "\n"
                  + " Found:\n" + _existingCacheProductTypes);
        }

        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(1);
        // The expected unique ascending index has to match the one created in createAllTables by
        // name, uniqueness, column and order. Changing it in only one of the two places makes
        // validation fail.
        _indicesRecentSearch.add(new TableInfo.Index("index_recent_search_query", true, Arrays.asList("query"), Arrays.asList("ASC")));
        final TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(db, "recent_search");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search.\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e14e631bbc64c413fda79ded0ae42b37", "e14e631bbc64c413fda79ded0ae42b37");
    // Wires the callback into an open-helper configuration that uses the database name from
    // config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in config decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three table names are observed. A new entity table has to be listed here before
    // its changes reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "products","cache_product_types","recent_search");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming can block.
    super.assertNotMainThread();
    // Opens the database for writing if it is not already open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `cache_product_types`");
      _db.execSQL("DELETE FROM `recent_search`");
      // Without this call, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, and the checkpoint and VACUUM follow in both cases.
      super.endTransaction();
      // A full WAL checkpoint copies the log's pages into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection. Otherwise it rebuilds the file and frees the space the
      // deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation declares, so Room
    // can check them against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheProductTypeDao.class, CacheProductTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so moving between versions depends on migrations added to the
    // builder or on destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProductsDao productsDao() {
    // Fast path without locking once the DAO exists.
    if (_productsDao != null) {
      return _productsDao;
    } else {
      // Double-checked locking: the second null test inside the lock stops two threads that both
      // missed the fast path from building two DAOs.
      synchronized(this) {
        if(_productsDao == null) {
          // The DAO receives this database instance.
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  @Override
  public CacheProductTypeDao cacheProductTypeDao() {
    if (_cacheProductTypeDao != null) {
      return _cacheProductTypeDao;
    } else {
      synchronized(this) {
        if(_cacheProductTypeDao == null) {
          // Same lazy, locked creation as productsDao, for the cache-type DAO.
          _cacheProductTypeDao = new CacheProductTypeDao_Impl(this);
        }
        return _cacheProductTypeDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          // Same lazy, locked creation for the recent-search DAO, which lives in another package.
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
