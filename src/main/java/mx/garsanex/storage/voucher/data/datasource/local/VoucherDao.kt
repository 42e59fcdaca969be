/*
 * Room access to the vouchers table, where insertOrUpdate leaves exactly the given entity as the
 * table's only row.
 */
package mx.garsanex.storage.voucher.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VoucherDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(voucherEntity: VoucherEntity): Long

    /**
     * Running the delete and the insert in one transaction means a failed insert rolls back, so
     * the old row is not lost.
     */
    @Transaction
    suspend fun insertOrUpdate(voucherEntity: VoucherEntity) {
        deleteAll()
        insert(voucherEntity)
    }

    @Query("DELETE FROM vouchers")
    suspend fun deleteAll(): Int
}
