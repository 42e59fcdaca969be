/*
 * Converts the modified variants returned by the unavailable-variants mutation into Product
 * values, keeping one product per variant in the same order.
 */
package mx.garsanex.storage.stock.data.model

import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.orders.data.model.getMaturationOptions
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.stock.FetchUnavailableVariantsMutation

fun List<FetchUnavailableVariantsMutation.ModifiedVariant>.toProducts(): List<Product> {
    return map {
        it.toProduct()
    }
}

private fun FetchUnavailableVariantsMutation.ModifiedVariant.toProduct(): Product {
    // Missing id, display price and maturation options become empty strings. Quantity goes through
    // Double, so a value such as 2.7 is truncated to 2.
    return Product(
        id = productId ?: "",
        name = name,
        quantity = quantity.toDouble().toInt(),
        imageUrl = imageUrl,
        price = price.orDefaultDouble().toString(),
        priceCurrency = priceForDisplay ?: "",
        maturationOptions = (maturationOptions ?: "").getMaturationOptions()
    )
}
