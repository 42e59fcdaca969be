/*
 * Carries one page of products together with the cursor fields that describe the next page.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

/**
 * products is a var, so the list can be swapped after construction while the paging fields stay
 * fixed.
 */
data class ProductInfo(
    val hasNextPage: Boolean = Boolean.default_(),
    val endCursor: String = String.empty(),
    val queryId: String = String.empty(),
    var products: List<Product>,
) {
    companion object {
        /**
         * Builds a page with no products and no further page.
         */
        fun empty() = ProductInfo(
            hasNextPage = false,
            endCursor = String.empty(),
            queryId = String.empty(),
            products = emptyList()
        )
    }
}
