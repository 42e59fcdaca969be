/*
 * Holds a titled product collection and its identifier for display in the UI.
 */
package mx.garsanex.android.loyalty.discovery

import mx.garsanex.android.home.adapter.product.ProductUi

data class LoyaltyDiscoverPromotionsUi(
    val title: String,
    val collectionId: String,
    val products: List<ProductUi>,
)
