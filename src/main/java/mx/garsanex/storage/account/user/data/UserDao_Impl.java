/*
 * Reads and writes the user table through Room, treating the row with the highest id as the
 * current user for reads and field updates. Writes use prepared statements created once in the
 * constructor and borrowed per call with acquire and release, each inside its own transaction on
 * Room's coroutine executors. Reads select the newest row and turn it into a UserEntity through
 * readUser. The user-with-voucher read pairs that row with the voucher whose user_id matches.
 * insertOrUpdate wraps the interface's default logic in a single transaction.
 */
package mx.garsanex.storage.account.user.data;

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

import kotlinx.coroutines.flow.Flow;

import mx.garsanex.storage.voucher.data.datasource.local.VoucherEntity;

/**
 * Room access to the user table (columns as the user.db migrations create them). Every call runs on
 * Room's coroutine executors.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Owns the connection, the transactions and the invalidation tracker that getUserFlow listens
   * to.
   */
  private final RoomDatabase __db;

  /**
   * Turns a UserEntity into the INSERT below; the bind positions must follow the column list in
   * createQuery, twelve placeholders in the same order.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Each shared statement is compiled by Room and reused across calls. Every acquire must be
   * paired with release in a finally block so the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewsletter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDNI;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCPF;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBirthdate;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL so SQLite assigns the next row id.
        return "INSERT OR ABORT INTO `user` (`id`,`user_id`,`jwtToken`,`uuid`,`first_name`,`last_name`,`email`,`phone`,`birth_date`,`receive_news`,`fiscal_id`,`dni`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
        // A non-zero id is stored as given. Because of OR ABORT, reusing an id that already exists
        // aborts the statement with a constraint error instead of replacing the row.
        statement.bindLong(1, entity.getId());
        // Every text column is NOT NULL in the schema, so these getters are expected to return
        // non-null strings.
        statement.bindString(2, entity.getUserId());
        statement.bindString(3, entity.getJwtToken());
        statement.bindString(4, entity.getUuid());
        statement.bindString(5, entity.getFirstName());
        statement.bindString(6, entity.getLastName());
        statement.bindString(7, entity.getEmail());
        statement.bindString(8, entity.getPhone());
        statement.bindString(9, entity.getBirthDate());
        // Booleans are stored as INTEGER 1 or 0; readUser maps any non-zero value back to true.
        final int _tmp = entity.getReceiveNews() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindString(11, entity.getFiscalId());
        statement.bindString(12, entity.getDni());
      }
    };
    this.__preparedStmtOfUpdateNewsletter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the newest row by id is changed. With an empty table the subquery gives NULL,
        // nothing matches, and the update changes no rows without raising an error.
        final String _query = "UPDATE user SET receive_news = ? WHERE id = (SELECT id FROM user ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDNI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET dni = ? WHERE id = (SELECT id FROM user ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCPF = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET fiscal_id = ? WHERE id = (SELECT id FROM user ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBirthdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET birth_date = ? WHERE id = (SELECT id FROM user ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserEntity userEntity, final Continuation<? super Long> continuation) {
    // The true flag runs the work on Room's transaction executor, and the explicit begin and end
    // make the insert atomic. The Long is the new row id; under AUTOINCREMENT, if the highest id
    // ever assigned was 4 and 0 was bound, the result is 5.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserEntity.insertAndReturnId(userEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Passes this instance as the receiver, so the interface's default body calls back into this
   * class's own methods while the surrounding transaction is open.
   */
  @Override
  public Object insertOrUpdate(final UserEntity userEntity,
      final Continuation<? super Unit> continuation) {
    // The interface's delete-then-insert runs in one transaction, so both commit or neither does.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserDao.DefaultImpls.insertOrUpdate(UserDao_Impl.this, userEntity, __cont), continuation);
  }

  @Override
  public Object updateNewsletter(final boolean receiveNews,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewsletter.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0, matching the != 0 test in readUser.
        final int _tmp = receiveNews ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The value is bound before the transaction starts. The outer finally releases the
        // statement even if the update throws. The inner finally ends the transaction, which rolls
        // back unless setTransactionSuccessful was reached.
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
          __preparedStmtOfUpdateNewsletter.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Integer> continuation) {
    // Removes every user row, not only the newest. The result is the count removed: for example 1
    // when one user was stored, and 0 when the table was already empty.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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

  /**
   * The DNI, CPF and birthdate updates share updateLastUser and differ only in which prepared
   * statement they pass.
   */
  @Override
  public Object updateDNI(final String dni, final Continuation<? super Unit> continuation) {
    return updateLastUser(__preparedStmtOfUpdateDNI, dni, continuation);
  }

  @Override
  public Object updateCPF(final String cpf, final Continuation<? super Unit> continuation) {
    return updateLastUser(__preparedStmtOfUpdateCPF, cpf, continuation);
  }

  @Override
  public Object updateBirthdate(final String birthdate,
      final Continuation<? super Unit> continuation) {
    return updateLastUser(__preparedStmtOfUpdateBirthdate, birthdate, continuation);
  }

  // Runs one of the single-text-argument updates of the newest user row.
  private Object updateLastUser(final SharedSQLiteStatement statement, final String value,
      final Continuation<? super Unit> continuation) {
    // Follows the same bind, transaction and release order as updateNewsletter, with the text
    // bound to the single placeholder. When the table is empty the WHERE clause matches nothing
    // and the call still completes normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // statement is one of the three shared UPDATE statements, so the outer finally must
        // release it on that same object.
        final SupportSQLiteStatement _stmt = statement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, value);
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
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<UserEntity>> getUserFlow() {
    // LIMIT 1 keeps the list to at most one element; an empty table emits an empty list rather
    // than null.
    final String _sql = "SELECT * FROM user ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever the user table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readUser(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused for every emission, so it is released only when this callable
      // is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final Continuation<? super UserEntity> continuation) {
    // With an empty table moveToFirst fails and the call returns null. The false flag means no
    // transaction executor is used for this single read.
    final String _sql = "SELECT * FROM user ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          if(_cursor.moveToFirst()) {
            _result = readUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query object serves one read only, so it is released as soon as the cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserEntityEntityWithVoucherEntity(
      final Continuation<? super UserEntityWithVoucherEntity> continuation) {
    final String _sql = "SELECT * FROM user ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // @Transaction: the user row and its voucher are read in one transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserEntityWithVoucherEntity>() {
      @Override
      public UserEntityWithVoucherEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final UserEntityWithVoucherEntity _result;
            if(_cursor.moveToFirst()) {
              final UserEntity _tmpUserEntity = readUser(_cursor);
              // The lookup uses the userId of the row just read. A user with no matching voucher
              // still yields a pair holding a null voucher, while an empty user table yields null
              // for the whole result.
              final VoucherEntity _tmpVoucherEntity = __fetchVoucherOfUser(_tmpUserEntity.getUserId());
              _result = new UserEntityWithVoucherEntity(_tmpUserEntity,_tmpVoucherEntity);
            } else {
              _result = null;
            }
            // Marked successful even when nothing was found, because the transaction only reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The voucher stored for the user (vouchers.user_id = user.user_id), or null.
  private VoucherEntity __fetchVoucherOfUser(final String userId) {
    // Columns are read by position, so the select order id, voucher_code, user_id must be kept. If
    // several vouchers share the user_id, only the first row the cursor returns is used.
    final String _sql = "SELECT `id`,`voucher_code`,`user_id` FROM `vouchers` WHERE `user_id` = ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindString(1, userId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _tmpId = _cursor.getInt(0);
        final String _tmpVoucherCode = _cursor.getString(1);
        final String _tmpUserId = _cursor.getString(2);
        return new VoucherEntity(_tmpId,_tmpVoucherCode,_tmpUserId);
      }
      return null;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Reads the row the cursor currently points at, so callers must move it there first. Columns are
   * found by name on every call; this works with any SELECT * of the user table, but a missing
   * column throws IllegalArgumentException.
   */
  private static UserEntity readUser(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfJwtToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwtToken");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
    final int _cursorIndexOfReceiveNews = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_news");
    final int _cursorIndexOfFiscalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscal_id");
    final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
    final String _tmpJwtToken = _cursor.getString(_cursorIndexOfJwtToken);
    final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
    final String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    final String _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
    final String _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
    final boolean _tmpReceiveNews = _cursor.getInt(_cursorIndexOfReceiveNews) != 0;
    final String _tmpFiscalId = _cursor.getString(_cursorIndexOfFiscalId);
    final String _tmpDni = _cursor.getString(_cursorIndexOfDni);
    return new UserEntity(_tmpId,_tmpUserId,_tmpJwtToken,_tmpUuid,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpBirthDate,_tmpReceiveNews,_tmpFiscalId,_tmpDni);
  }

  /**
   * Every column maps directly to a long, String or boolean, so no converters are listed;
   * UserRoomDatabase_Impl reports this list to Room.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
