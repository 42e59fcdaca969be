/*
 * Maps Room order-with-products results to domain Product lists, either once or for each Flow
 * emission.
 */
@file:JvmName("OrderEntityKt")

package mx.garsanex.storage.orders.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mx.garsanex.storage.products.data.datasource.local.toProducts
import mx.garsanex.storage.products.domain.Product

/**
 * A null receiver gives an empty list instead of failing.
 */
internal fun OrderEntityWithProducts?.toProducts(): List<Product> {
    return this?.productEntityList?.toProducts() ?: listOf()
}

internal fun Flow<OrderEntityWithProducts>.toProductsFlow(): Flow<List<Product>> {
    return this.map { orderEntityWithProducts -> orderEntityWithProducts.toProducts() }
}
