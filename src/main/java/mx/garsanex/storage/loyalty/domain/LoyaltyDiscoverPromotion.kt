/*
 * Holds a titled loyalty product collection tied to a discovery collection id.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.products.domain.Product

data class LoyaltyDiscoverPromotion(
    val title: String,
    val discoveryCollectionId: String,
    val products: List<Product>
) {

    companion object {

        /**
         * Returns a placeholder with blank text fields and no products.
         */
        fun empty() =
            LoyaltyDiscoverPromotion(
                String.empty(),
                String.empty(),
                emptyList()
            )

    }

}
