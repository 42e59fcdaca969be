/*
 * Room result that pairs one order row with every product row whose orderId equals that order's
 * orderId.
 */
package mx.garsanex.storage.orders.data.datasource.local

import androidx.room.Embedded
import androidx.room.Relation
import mx.garsanex.storage.products.data.datasource.local.ProductEntity

data class OrderEntityWithProducts(
        @Embedded val orderEntity: OrderEntity,
        @Relation(
                parentColumn = "orderId",
                entityColumn = "orderId",
        )
        val productEntityList: List<ProductEntity>
)
