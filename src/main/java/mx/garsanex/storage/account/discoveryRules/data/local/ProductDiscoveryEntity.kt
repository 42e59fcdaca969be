/*
 * Room row for the cached discovery rules; id defaults to 0, so stored rows share one primary key
 * unless a caller sets it.
 */
package mx.garsanex.storage.account.discoveryRules.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TABLE_PRODUCT_DISCOVERY)
data class ProductDiscoveryEntity(
    @PrimaryKey
    val id: Long = 0L,

    val priceAmount: Double,

    val limit: Int,

    @ColumnInfo(name = "checkoutLimit")
    val checkoutLimit: Int,

    @ColumnInfo(name = "version")
    val version: Int
)
