/*
 * Implements the recent-search DAO on a Room database, over the recent_search table with columns
 * id, query and image_url. Single-statement writes run through CoroutinesRoom.execute inside their
 * own transaction, using an insertion adapter or shared DELETE statements built once in the
 * constructor. Compound operations that come from interface defaults are wrapped in
 * withTransaction, so all the DAO calls they make share one transaction. Reads map cursor rows to
 * RecentSearchEntity, either once per suspend call or as a Flow that re-queries when the table
 * changes.
 */
package mx.garsanex.storage.products.recentsearch.data;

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
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import mx.garsanex.storage.products.recentsearch.domain.RecentSearch;

public final class RecentSearchDao_Impl implements RecentSearchDao {
  private final RoomDatabase db;

  /**
   * Holds the upsert SQL and its bindings; this one instance serves every insert call.
   */
  private final EntityInsertionAdapter<RecentSearchEntity> insertionAdapterOfRecentSearchEntity;

  /**
   * Room pools shared statements: acquire hands out the compiled statement, and release must
   * follow so the next call can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteRecentSearchEntity;

  private final SharedSQLiteStatement preparedStmtOfClearRecentSearchList;

  public RecentSearchDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh id. A nonzero id replaces
        // any existing row with that id.
        return "INSERT OR REPLACE INTO `recent_search` (`id`,`query`,`image_url`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RecentSearchEntity entity) {
        // The binding order matches the placeholders: id, query, image_url.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getQuery());
        statement.bindString(3, entity.getImageUrl());
      }
    };
    this.preparedStmtOfDeleteRecentSearchEntity = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfClearRecentSearchList = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RecentSearchEntity recentSearchEntity,
      final Continuation<? super Long> $completion) {
    // The true flag marks this as a write that runs in a transaction. Inside,
    // setTransactionSuccessful commits only if insertAndReturnId returns normally; an exception
    // skips it and endTransaction rolls back.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the row id of the inserted row; for example, an entity with id 0 comes back
          // with the id SQLite chose.
          final Long _result = insertionAdapterOfRecentSearchEntity.insertAndReturnId(recentSearchEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateRecentSearchEntity(final RecentSearch newRecentQuery,
      final Continuation<? super Long> $completion) {
    // The interface default may make several DAO calls, and withTransaction commits them together
    // or rolls all of them back if one fails.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> continuation) {
        return RecentSearchDao.DefaultImpls.insertOrUpdateRecentSearchEntity(RecentSearchDao_Impl.this, newRecentQuery, continuation);
      }
    }, $completion);
  }

  @Override
  public Object insertAndDeleteStoredRecentSearchEntity(final RecentSearchEntity recentSearchEntity,
      final Continuation<? super Long> $completion) {
    // This uses the same wrapping as above, so the insert and delete inside the default run in one
    // transaction.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> continuation) {
        return RecentSearchDao.DefaultImpls.insertAndDeleteStoredRecentSearchEntity(RecentSearchDao_Impl.this, recentSearchEntity, continuation);
      }
    }, $completion);
  }

  @Override
  public Object insertAndDeleteFirstStoreRecentSearchEntity(final RecentSearch recentSearch,
      final Continuation<? super Long> $completion) {
    // The work again runs in one transaction, keeping the insert and the delete of the first entry
    // atomic.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> continuation) {
        return RecentSearchDao.DefaultImpls.insertAndDeleteFirstStoreRecentSearchEntity(RecentSearchDao_Impl.this, recentSearch, continuation);
      }
    }, $completion);
  }

  @Override
  public Object insertRecentSearchEntity(final String queryLabel, final String imageUrl,
      final Continuation<? super Long> $completion) {
    // The default receives this DAO as its receiver, so any DAO methods it calls join the
    // surrounding transaction.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> continuation) {
        return RecentSearchDao.DefaultImpls.insertRecentSearchEntity(RecentSearchDao_Impl.this, queryLabel, imageUrl, continuation);
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentSearchEntity(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteRecentSearchEntity.acquire();
        int _argIndex = 1;
        // The id goes into the single placeholder. An id with no matching row deletes zero rows
        // and raises no error.
        _stmt.bindLong(_argIndex, id);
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
          // Releasing in the outer finally returns the statement to the pool even when the delete
          // or the commit throws.
          preparedStmtOfDeleteRecentSearchEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRecentSearchList(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfClearRecentSearchList.acquire();
        try {
          db.beginTransaction();
          try {
            // There is no WHERE clause, so every recent-search row is removed; an empty table
            // simply deletes nothing.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClearRecentSearchList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentSearchEntity(final String query,
      final Continuation<? super RecentSearchEntity> $completion) {
    // The match is exact and case-sensitive: "Leche" does not find "leche". Only the first
    // matching row is returned, or null when none match.
    final String _sql = "SELECT * FROM recent_search WHERE `query` = ?";
    // The argument count of 1 must match the single placeholder bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a plain read with no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<RecentSearchEntity>() {
      @Override
      public RecentSearchEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and the lookup throws if a column
          // is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final RecentSearchEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuery;
            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _result = new RecentSearchEntity(_tmpId,_tmpQuery,_tmpImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed first, then the query object is returned to Room's pool; after
          // this, the statement must not be used.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentSearchEntityList(
      final Continuation<? super List<RecentSearchEntity>> $completion) {
    // This returns at most five rows, highest id first; for example, ids 1 to 7 come back as 7, 6,
    // 5, 4, 3.
    final String _sql = "SELECT * FROM recent_search ORDER BY id DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          // The list is sized from the row count, and an empty table yields an empty list, not
          // null.
          final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuery;
            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item = new RecentSearchEntity(_tmpId,_tmpQuery,_tmpImageUrl);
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

  @Override
  public Flow<List<RecentSearchEntity>> getRecentSearchEntityListFlow() {
    final String _sql = "SELECT * FROM recent_search ORDER BY id DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the recent_search table, re-runs this callable after each change to it, and
    // emits the new list to collectors.
    return CoroutinesRoom.createFlow(db, false, new String[]{"recent_search"}, new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuery;
            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item = new RecentSearchEntity(_tmpId,_tmpQuery,_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement has to stay alive for the next
          // re-query.
          _cursor.close();
        }
      }

      // The query is re-run on every table change, so it is released only when the flow's callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room asks for the type converters this DAO needs, and it needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
