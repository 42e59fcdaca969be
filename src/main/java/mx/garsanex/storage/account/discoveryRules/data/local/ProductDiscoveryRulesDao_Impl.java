/*
 * Writes, clears and reads product discovery rules in the Room table productDiscovery, with each
 * method taking a Continuation so it runs as a coroutine. Inserts go through an adapter that
 * replaces rows on conflict, and the delete reuses one shared statement to empty the table. The
 * read maps the first row of a full select into a ProductDiscoveryEntity or null. insertOrUpdate
 * runs the interface's default implementation inside one Room transaction.
 */
package mx.garsanex.storage.account.discoveryRules.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProductDiscoveryRulesDao_Impl implements ProductDiscoveryRulesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductDiscoveryEntity> __insertionAdapterOfProductDiscoveryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductDiscoveryEntity;

  public ProductDiscoveryRulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductDiscoveryEntity = new EntityInsertionAdapter<ProductDiscoveryEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL instead of storing it literally, e.g. id 0 gives NULL
        // and id 7 gives 7; with OR REPLACE, a row whose unique key conflicts is deleted and
        // rewritten.
        return "INSERT OR REPLACE INTO `productDiscovery` (`id`,`priceAmount`,`limit`,`checkoutLimit`,`version`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          ProductDiscoveryEntity value) {
        // Bind indexes 1 to 5 follow the column list in the query above, so reordering only one
        // side would write values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindDouble(2, value.getPriceAmount());
        statement.bindLong(3, value.getLimit());
        statement.bindLong(4, value.getCheckoutLimit());
        statement.bindLong(5, value.getVersion());
      }
    };
    this.__preparedStmtOfDeleteProductDiscoveryEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in productDiscovery is removed.
        final String _query = "DELETE FROM productDiscovery";
        return _query;
      }
    };
  }

  @Override
  public Object insertProductDiscoveryEntity(
      final ProductDiscoveryEntity productDiscoveryEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProductDiscoveryEntity.insertAndReturnId(productDiscoveryEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdateProductDiscoveryEntity(
      final ProductDiscoveryEntity productDiscoveryEntity,
      Continuation<? super Unit> continuation) {
    // withTransaction wraps the default implementation in one transaction, so all of its steps
    // commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductDiscoveryRulesDao.DefaultImpls.insertOrUpdateProductDiscoveryEntity(ProductDiscoveryRulesDao_Impl.this, productDiscoveryEntity, __cont), continuation);
  }

  @Override
  public Object deleteProductDiscoveryEntity(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is handed back even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDiscoveryEntity.acquire();
        try {
          __db.beginTransaction();
          try {
            // Gives the number of rows removed, e.g. 0 on a table that is already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProductDiscoveryEntity.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getProductDiscoveryEntity(
      Continuation<? super ProductDiscoveryEntity> continuation) {
    final String _sql = "SELECT * FROM productDiscovery";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false opens no transaction for this read, and the cancellation signal lets a cancelled
    // coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductDiscoveryEntity>() {
      @Override
      public ProductDiscoveryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter, and a missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPriceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAmount");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfCheckoutLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutLimit");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final ProductDiscoveryEntity _result;
          // Only the first row is mapped: extra rows are ignored, and an empty table makes the
          // coroutine resume with null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpPriceAmount;
            _tmpPriceAmount = _cursor.getDouble(_cursorIndexOfPriceAmount);
            final int _tmpLimit;
            _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
            final int _tmpCheckoutLimit;
            _tmpCheckoutLimit = _cursor.getInt(_cursorIndexOfCheckoutLimit);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result = new ProductDiscoveryEntity(_tmpId,_tmpPriceAmount,_tmpLimit,_tmpCheckoutLimit,_tmpVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when mapping throws, so
          // neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column is bound and read as a plain long, double or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
