/*
 * Implements LocationDao with Room over a `location` table of id, addressId, addressName, zipCode
 * and storeId. Every method goes through CoroutinesRoom.execute so callers suspend instead of
 * blocking: writes pass true to mark the call as transactional and also open an explicit
 * transaction, while the read passes false plus a cancellation signal. The insert adapter and two
 * shared UPDATE statements are built once in the constructor and reused; each shared statement is
 * acquired per call and released in a finally block. Neither UPDATE has a WHERE clause, so each
 * touches every row, and get maps only the first row.
 */
package mx.garsanex.storage.account.location.data.datasource.local;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Database every query and transaction in this DAO runs against; fixed at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocationAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert so the INSERT text is compiled only once per
    // database.
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `location` (`id`,`addressId`,`addressName`,`zipCode`,`storeId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LocationEntity entity) {
        // Bind positions 1 to 5 must match the column order listed in the INSERT text above.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getAddressId());
        statement.bindString(3, entity.getAddressName());
        statement.bindString(4, entity.getZipCode());
        statement.bindString(5, entity.getStoreId());
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement that is reused, so acquire and
    // release must be paired on every call.
    this.__preparedStmtOfUpdateLocationAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause the new values are written to every row of the table.
        final String _query = "UPDATE location SET addressId = ?, addressName = ?, zipCode = ?, storeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the address fields are cleared; zip code and store stay
        final String _query = "UPDATE location SET addressId = '', addressName = ''";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocationEntity locationEntity,
      final Continuation<? super Long> continuation) {
    // Returns Object because it implements a suspend function; the Long row id is delivered
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert atomic; endTransaction in finally rolls back
        // unless setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          // INSERT OR REPLACE removes a row that conflicts on a key and inserts the new one; with
          // id 0, nullif turns it into NULL and the returned id is the one SQLite assigns.
          final Long _result = __insertionAdapterOfLocationEntity.insertAndReturnId(locationEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLocationAddress(final String zipCode, final String addressId,
      final String addressName, final String storeId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try blocks, so the release below always matches a successful
        // acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocationAddress.acquire();
        int _argIndex = 1;
        // Binding follows the SQL order (addressId, addressName, zipCode, storeId), not the
        // parameter order, which starts with zipCode; swapped arguments at a call site would land
        // in the wrong columns.
        _stmt.bindString(_argIndex, addressId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, addressName);
        _argIndex = 3;
        _stmt.bindString(_argIndex, zipCode);
        _argIndex = 4;
        _stmt.bindString(_argIndex, storeId);
        // The outer finally releases the statement even when beginTransaction or the update
        // throws, keeping the shared statement usable for the next call.
        try {
          __db.beginTransaction();
          try {
            // The number of affected rows is discarded, so updating an empty table succeeds
            // silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLocationAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAddress(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments are bound because the clearing UPDATE takes no parameters.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
        try {
          __db.beginTransaction();
          try {
            // Like the address update, this applies to every row, since the statement has no WHERE
            // clause.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super LocationEntity> continuation) {
    final String _sql = "SELECT * FROM location";
    // Zero bind arguments; the pooled query is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationEntity>() {
      @Override
      public LocationEntity call() throws Exception {
        // The false argument skips cursor copying, so the cursor must be closed here after
        // mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing
          // from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final LocationEntity _result;
          // Only the first row is mapped; with several rows the rest are ignored, and an empty
          // table yields null, so callers must handle a null entity.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddressId;
            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            final String _tmpAddressName;
            _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            final String _tmpStoreId;
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            _result = new LocationEntity(_tmpId,_tmpAddressId,_tmpAddressName,_tmpZipCode,_tmpStoreId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both freed whether mapping succeeds or a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps to a long or a String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
