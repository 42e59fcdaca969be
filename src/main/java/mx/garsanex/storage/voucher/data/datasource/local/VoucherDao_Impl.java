/*
 * Implements VoucherDao for the vouchers table over a Room database. It inserts one VoucherEntity
 * and returns its row id, clears the table, and runs the interface's own insertOrUpdate logic
 * inside a transaction. Seen from Java, each method is a suspend function that takes a
 * Continuation and finishes through Room's coroutine helpers, and each write runs in a
 * transaction.
 */
package mx.garsanex.storage.voucher.data.datasource.local;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VoucherDao_Impl implements VoucherDao {
  @NotNull
  private final RoomDatabase __db;

  @NotNull
  private final EntityInsertionAdapter<VoucherEntity> __insertionAdapterOfVoucherEntity;

  @NotNull
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VoucherDao_Impl(@NotNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucherEntity = new EntityInsertionAdapter<VoucherEntity>(__db) {
      @Override
      @NotNull
      protected String createQuery() {
        // INSERT OR REPLACE removes any row that conflicts on a unique key before inserting, and
        // nullif turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit key.
        return "INSERT OR REPLACE INTO `vouchers` (`id`,`voucher_code`,`user_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NotNull final SupportSQLiteStatement statement,
          @NotNull final VoucherEntity entity) {
        // Bind indexes are 1-based and follow the column list above: id, voucher_code, user_id.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getVoucherCode());
        statement.bindString(3, entity.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NotNull
      public String createQuery() {
        final String _query = "DELETE FROM vouchers";
        return _query;
      }
    };
  }

  @Nullable
  @Override
  public Object insert(@NotNull final VoucherEntity voucherEntity,
      @NotNull final Continuation<? super Long> background) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NotNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVoucherEntity.insertAndReturnId(voucherEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, background);
  }

  @Nullable
  @Override
  public Object insertOrUpdate(@NotNull final VoucherEntity voucherEntity,
      @NotNull final Continuation<? super Unit> background) {
    // The interface's default insertOrUpdate body is called with this DAO inside withTransaction,
    // so all the database work it does commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> VoucherDao.DefaultImpls.insertOrUpdate(VoucherDao_Impl.this, voucherEntity, __cont), background);
  }

  @Nullable
  @Override
  public Object deleteAll(@NotNull final Continuation<? super Integer> background) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NotNull
      public Integer call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Result is the number of rows removed, 0 for an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, background);
  }

  @NotNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
