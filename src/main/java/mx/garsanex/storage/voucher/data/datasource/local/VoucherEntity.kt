/*
 * Room row that pairs a voucher code with a user id in the vouchers table.
 */
package mx.garsanex.storage.voucher.data.datasource.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mx.garsanex.core.extensions.default_

/**
 * Entities built without an id all share Int.default_(), so inserting them with REPLACE overwrites
 * the earlier row rather than adding another.
 */
@Entity(tableName = "vouchers")
data class VoucherEntity(@PrimaryKey val id: Int = Int.default_(), @ColumnInfo(name = "voucher_code") val voucherCode: String, @ColumnInfo(name = "user_id") val userId: String)
