/*
 * Stores and reads CategoryEntity rows in the categories table, and every DAO method returns its
 * result through a coroutine continuation. Writes use an insertion adapter and a shared DELETE
 * statement, both prepared once by the constructor against the given database. Reads build a fresh
 * query on each call and turn each cursor row into an entity through readCategory. One converter
 * instance serves both directions, so the child list written by bind is parsed back by
 * readCategory. insert and delete open their own transactions, while insertOrUpdate hands a
 * transaction to the interface's default body.
 */
package mx.garsanex.storage.categories.data.datasource.local;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the categories table. Child categories are kept as one JSON text column through
 * CategoryTypeConverter.
 */
public final class CategoriesDao_Impl implements CategoriesDao {
  /**
   * Database that every statement, query and transaction in this class runs against; the adapter
   * and shared statement below are tied to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert text once and reuses the statement for each entity in a batch, filling in
   * its fields through bind.
   */
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  /**
   * Single converter used by bind for writing and by readCategory for reading, so both sides use
   * the same text form of the child list.
   */
  private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

  /**
   * Shared DELETE statement; delete acquires it on each call and must release it afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL when the entity's key is 0, so SQLite picks a new AUTOINCREMENT
        // key; any other key hits the primary key, and REPLACE overwrites that row. Example: key 0
        // always adds a row, while key 7 replaces row 7 or creates it. Since key is the only
        // unique column, two entities with the same id and key 0 become two rows.
        return "INSERT OR REPLACE INTO `categories` (`key`,`id`,`name`,`backgroundImage`,`recommendImage`,`childCategories`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
        // Positions 1 to 6 follow the column list in the query above; reordering either one
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getKey());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getBackgroundImage());
        statement.bindString(5, entity.getRecommendImage());
        // The converter turns the whole child list into a single string so it fits the one text
        // column bound at position 6.
        final String _tmp = __categoryTypeConverter.fromCategoryEntityList(entity.getChildCategories());
        statement.bindString(6, _tmp);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<CategoryEntity> categoryEntityList,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room this block writes inside a transaction, so it runs on Room's
    // transaction executor instead of the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows of the batch share one transaction. If any bind or insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written. An empty list inserts nothing and commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity.insert(categoryEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * CategoriesDao.DefaultImpls carries the interface's default body; passing this instance routes
   * that body's own DAO calls back into this class.
   */
  @Override
  public Object insertOrUpdate(final List<CategoryEntity> categoryEntityList,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default insertOrUpdate inside one transaction, so the delete and the
    // insert commit together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CategoriesDao.DefaultImpls.insertOrUpdate(CategoriesDao_Impl.this, categoryEntityList, __cont), continuation);
  }

  /**
   * Resolves to the number of rows removed, as reported by executeUpdateDelete; an empty table
   * gives 0.
   */
  @Override
  public Object delete(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it returns to the shared pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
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
  public Object getAll(final Continuation<? super List<CategoryEntity>> continuation) {
    // The query text and argument count are fixed; the RoomSQLiteQuery taken from Room's pool is
    // released in the finally block below.
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room stop the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, and it is empty, not null, when the table has no
          // rows.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readCategory(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when converting a row throws, so
          // neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final String id, final Continuation<? super CategoryEntity> continuation) {
    // LIMIT 1 is used because id has no unique constraint in the schema; when several rows share
    // an id, the first row SQLite returns is used.
    final String _sql = "SELECT * FROM categories WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound here, before the callable runs, so the query object carries its argument
    // into the background call.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryEntity>() {
      @Override
      public CategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CategoryEntity _result;
          // When no row matches, the call resolves to null, so callers must handle an unknown id.
          if(_cursor.moveToFirst()) {
            _result = readCategory(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up every column index by name on each call, so it does not depend on the column order
   * that SELECT * returns. A column missing from the cursor makes getColumnIndexOrThrow throw
   * IllegalArgumentException.
   */
  private CategoryEntity readCategory(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
    final int _cursorIndexOfRecommendImage = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendImage");
    final int _cursorIndexOfChildCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "childCategories");
    final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
    final String _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
    final String _tmpRecommendImage = _cursor.getString(_cursorIndexOfRecommendImage);
    // The stored child text is parsed back into entities by the same converter that wrote it in
    // bind.
    final List<CategoryEntity> _tmpChildCategories = __categoryTypeConverter.toCategoryEntityList(_cursor.getString(_cursorIndexOfChildCategories));
    return new CategoryEntity(_tmpKey,_tmpId,_tmpName,_tmpBackgroundImage,_tmpRecommendImage,_tmpChildCategories);
  }

  /**
   * The list is empty because the converter is created inside this class, so nothing has to be
   * supplied to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
