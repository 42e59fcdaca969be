package mx.garsanex.storage.orders.data.datasource.remote.rest

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.mobile.features.product.data.toProducts
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.ProductInfo
import mx.garsanex.storage.products.domain.toProducts

/**
 * A null orderDates gives an empty list of order dates, and an entry whose value is null becomes an
 * empty string, so there is one history entry per date.
 */
fun RecentProductsApiResponse.toProductCollection(isLoyalty: Boolean): ProductCollection =
    ProductCollection(
        name = title.orEmpty(),
        productInfo = ProductInfo(products = products.toProducts(isLoyalty).toProducts()),
        orderDates = when (val dates = orderDates) {
            is List<MapApiResponse> -> dates.map { dateMap ->
                dateMap.value.orEmpty()
            }

            else -> emptyList()
        },
        totalProducts = total.orDefault()
    )
