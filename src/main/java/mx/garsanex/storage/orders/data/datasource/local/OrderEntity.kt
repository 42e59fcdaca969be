/*
 * Room entity for the orders table, with one row per order keyed by orderId.
 */
package mx.garsanex.storage.orders.data.datasource.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TABLE_ORDERS)
data class OrderEntity(
        @PrimaryKey @ColumnInfo(name = "orderId") val orderId: String
)
