/*
 * Runs the SQLite work behind FiltersDao through Room: one insert, a delete and two updates, and a
 * read of the first row. Each write statement is built once in the constructor and reused; each
 * call binds its arguments, runs inside a database transaction and then releases the statement.
 * Every method is a Kotlin suspend function seen from Java, taking a Continuation and handing the
 * work to CoroutinesRoom.execute. A FiltersEntity maps to seven columns, and its PriceRangeEntity
 * is split into two columns on write and rebuilt from them on read.
 */
package mx.garsanex.storage.filters.data.datasource;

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

/**
 * Room access to the filters table. The price range is embedded as the price_min and price_max
 * columns.
 */
public final class FiltersDao_Impl implements FiltersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FiltersEntity> __insertionAdapterOfFiltersEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePriceRange;

  public FiltersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 7 must match the column list in createQuery exactly. nullif(?, 0) turns
    // an id of 0 into NULL so SQLite's AUTOINCREMENT assigns a new id, while any other id is
    // inserted as given and, with OR ABORT, a clash with an existing id fails the statement.
    this.__insertionAdapterOfFiltersEntity = new EntityInsertionAdapter<FiltersEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `filters` (`id`,`query`,`parentCategoryId`,`sub_category_id`,`categoryName`,`price_min`,`price_max`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FiltersEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getQuery());
        statement.bindString(3, entity.getParentCategoryId());
        statement.bindString(4, entity.getSubCategoryId());
        statement.bindString(5, entity.getCategoryName());
        final PriceRangeEntity _tmpPriceRangeEntity = entity.getPriceRangeEntity();
        statement.bindDouble(6, _tmpPriceRangeEntity.getMin());
        statement.bindDouble(7, _tmpPriceRangeEntity.getMax());
      }
    };
    // This statement and the two updates below carry no WHERE clause, so each one acts on every
    // row in filters.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filters";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE filters SET sub_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriceRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE filters SET  price_min = ?, price_max = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FiltersEntity filterEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs in its own transaction and insertAndReturnId yields the new row id; if
        // the insert throws, endTransaction runs without setTransactionSuccessful, so the
        // transaction rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFiltersEntity.insertAndReturnId(filterEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final FiltersEntity filterEntity,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default insertOrUpdate body inside Room's withTransaction, so all DAO
    // calls it makes share one transaction and commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FiltersDao.DefaultImpls.insertOrUpdate(FiltersDao_Impl.this, filterEntity, __cont), continuation);
  }

  @Override
  public Object delete(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement must be released in the outer finally so later calls can reuse it;
        // the transaction sits inside that block, so it ends before the release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which becomes the suspend
            // result; an empty table gives 0.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSubCategoryId(final String subCategoryId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubCategoryId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, subCategoryId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubCategoryId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePriceRange(final double min, final double max,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriceRange.acquire();
        int _argIndex = 1;
        // min fills price_min at index 1 and max fills price_max at index 2, following their order
        // in the SET clause.
        _stmt.bindDouble(_argIndex, min);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, max);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePriceRange.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super FiltersEntity> continuation) {
    final String _sql = "SELECT * FROM filters";
    // The query has no placeholders, hence an argument count of 0, and the cancellation signal
    // lets a cancelled coroutine stop the running query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiltersEntity>() {
      @Override
      public FiltersEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; getColumnIndexOrThrow throws if a
          // column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
          final FiltersEntity _result;
          // Only the first row is read, so a table holding several rows yields whichever one
          // SQLite returns first, and an empty table yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            final String _tmpParentCategoryId = _cursor.getString(_cursorIndexOfParentCategoryId);
            final String _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final double _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            final double _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            // The two price columns are rebuilt into a PriceRangeEntity before the FiltersEntity
            // is made, mirroring how bind splits them.
            final PriceRangeEntity _tmpPriceRangeEntity = new PriceRangeEntity(_tmpMin,_tmpMax);
            _result = new FiltersEntity(_tmpId,_tmpQuery,_tmpParentCategoryId,_tmpSubCategoryId,_tmpCategoryName,_tmpPriceRangeEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run on every path, including when a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed because every column is a long, String or double read and bound
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
