/*
 * Room row for table cart_entity, keyed by cartId, holding checkout id, checkout token and remote
 * cart id; the chkoutId and chkoutToken column names differ from the property names.
 */
package mx.garsanex.storage.account.cart.data.datasource.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

@Entity(tableName = "cart_entity")
data class CartEntity(
    @PrimaryKey @ColumnInfo("cartId") val cartId: Int = Int.default_(),
    @ColumnInfo("chkoutId") val checkoutId: String = String.empty(),
    @ColumnInfo("chkoutToken") val checkoutToken: String = String.empty(),
    @ColumnInfo("remoteCartId") val remoteCartId: String = String.empty()
)
