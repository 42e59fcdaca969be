/*
 * Room result that pairs one cart row with every product_entity row whose cartId equals the cart's
 * cartId.
 */
package mx.garsanex.storage.account.cart.data.datasource.local

import androidx.room.Embedded
import androidx.room.Relation
import mx.garsanex.storage.products.data.datasource.local.ProductEntity

data class CartEntityWithProducts(
    @Embedded val cartEntity: CartEntity,
    @Relation(parentColumn = "cartId", entityColumn = "cartId")
    val productEntityList: List<ProductEntity>
)
