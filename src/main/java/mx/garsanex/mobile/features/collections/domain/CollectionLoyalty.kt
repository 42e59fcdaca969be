/*
 * Pairs loyalty collection data with the label used for all products.
 */
package mx.garsanex.mobile.features.collections.domain

data class CollectionLoyalty(
    val collectionLoyaltyData: CollectionLoyaltyData,
    val allProductsLabel: String
)
