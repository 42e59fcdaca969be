/*
 * Stores and reads cache_product_types rows, which tie a product id to one CacheProductType
 * category, through Room on coroutines. Inserts and category-wide deletes run as write
 * transactions, and the two lookups read by product id or by category. Enum values are stored as
 * their constant names: the two private switch methods convert in each direction and must list the
 * same constants. Every query statement is acquired before use and released in a finally block, so
 * pooled statements return to Room even when the work fails.
 */
package mx.garsanex.storage.products.data.datasource.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheProductTypeDao_Impl implements CacheProductTypeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CacheProductTypeEntity> insertionAdapterOfCacheProductTypeEntity;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public CacheProductTypeDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfCacheProductTypeEntity = new EntityInsertionAdapter<CacheProductTypeEntity>(db) {
      @Override
      protected String createQuery() {
        // nullif binds NULL instead of an id of 0 and keeps any other id. OR REPLACE makes a row
        // that clashes with an existing key overwrite it rather than fail.
        return "INSERT OR REPLACE INTO `cache_product_types` (`id`,`cache_product_type`,`product_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          CacheProductTypeEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null category reaches a switch on null inside the converter and throws
        // NullPointerException before anything is written.
        statement.bindString(2, __CacheProductType_enumToString(entity.getCacheProductType()));
        statement.bindString(3, entity.getProductId());
      }
    };
    // One compiled DELETE is shared across calls. acquire hands it out and release gives it back.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cache_product_types WHERE cache_product_type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CacheProductTypeEntity> cacheProductTypeEntityList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful, so none of the list is kept.
        db.beginTransaction();
        try {
          insertionAdapterOfCacheProductTypeEntity.insert(cacheProductTypeEntityList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final CacheProductType cacheProductType,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction begins. The outer finally releases it even
        // when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // Only rows whose stored category name equals this value are removed. Other categories
        // remain.
        _stmt.bindString(_argIndex, __CacheProductType_enumToString(cacheProductType));
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCacheProductTypeEntity(final String productId,
      Continuation<? super CacheProductTypeEntity> $completion) {
    final String _sql = "SELECT * FROM cache_product_types WHERE product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CacheProductTypeEntity>() {
      @Override
      public CacheProductTypeEntity call() throws Exception {
        // The false argument asks for the cursor as returned, without copying its rows first.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the rows are read. A missing
          // column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCacheProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_product_type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final CacheProductTypeEntity _result;
          // Only the first matching row is read. If several rows share the product id, the rest
          // are ignored. If no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final CacheProductType _tmpCacheProductType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCacheProductType);
            // A stored name with no matching constant throws IllegalArgumentException, which fails
            // the whole call.
            _tmpCacheProductType = __CacheProductType_stringToEnum(_tmp);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _result = new CacheProductTypeEntity(_tmpId,_tmpCacheProductType,_tmpProductId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether the read succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCacheProductTypeEntityList(final CacheProductType cacheProductType,
      Continuation<? super List<CacheProductTypeEntity>> $completion) {
    final String _sql = "SELECT * FROM cache_product_types WHERE cache_product_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __CacheProductType_enumToString(cacheProductType));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CacheProductTypeEntity>>() {
      @Override
      public List<CacheProductTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCacheProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_product_type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          // The list is presized to the row count. It is returned empty, not null, when the
          // category has no rows.
          final List<CacheProductTypeEntity> _result = new ArrayList<CacheProductTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CacheProductTypeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final CacheProductType _tmpCacheProductType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCacheProductType);
            _tmpCacheProductType = __CacheProductType_stringToEnum(_tmp);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item = new CacheProductTypeEntity(_tmpId,_tmpCacheProductType,_tmpProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * An empty list, because the enum column is converted by this class's own switch methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __CacheProductType_enumToString(CacheProductType _value) {
    // Each constant maps to its own name, for example CART to "CART". A constant not listed here
    // throws IllegalArgumentException.
    switch (_value) {
      case COLLECTIONS: return "COLLECTIONS";
      case RECENT: return "RECENT";
      case COLLECTION: return "COLLECTION";
      case SEARCH: return "SEARCH";
      case CART: return "CART";
      case ORDER: return "ORDER";
      case CHECKOUT_RECOMMEND: return "CHECKOUT_RECOMMEND";
      case SIMILAR: return "SIMILAR";
      case RELATED: return "RELATED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private CacheProductType __CacheProductType_stringToEnum(String _value) {
    // This is the inverse of enumToString and must accept every string that method produces. A
    // null value throws NullPointerException from the string switch.
    switch (_value) {
      case "RECENT": return CacheProductType.RECENT;
      case "SEARCH": return CacheProductType.SEARCH;
      case "SIMILAR": return CacheProductType.SIMILAR;
      case "COLLECTION": return CacheProductType.COLLECTION;
      case "COLLECTIONS": return CacheProductType.COLLECTIONS;
      case "CART": return CacheProductType.CART;
      case "ORDER": return CacheProductType.ORDER;
      case "CHECKOUT_RECOMMEND": return CacheProductType.CHECKOUT_RECOMMEND;
      case "RELATED": return CacheProductType.RELATED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
