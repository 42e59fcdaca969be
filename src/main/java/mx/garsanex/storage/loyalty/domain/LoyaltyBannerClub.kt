/*
 * Pairs an image URL with a collection id, compared by value.
 */
package mx.garsanex.storage.loyalty.domain

data class LoyaltyBannerClub(
    val imageUrl: String,
    val collectionId: String
)
