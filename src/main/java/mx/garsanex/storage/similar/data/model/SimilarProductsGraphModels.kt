/*
 * Converts the substitutes of a similar-products response into domain products, returning null
 * when the product list is absent and skipping null entries.
 */
package mx.garsanex.storage.similar.data.model

import mx.garsanex.storage.products.data.model.toProduct
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.similar.SimilarProductsQuery

fun SimilarProductsQuery.ProductSubstitutes.toProducts(
    isLoyaltyUser: Boolean,
): List<Product>? {
    return this.products?.filterNotNull()?.map { product ->
        product.productFragment.toProduct(
            isLoyalty = isLoyaltyUser,
        )
    }
}
