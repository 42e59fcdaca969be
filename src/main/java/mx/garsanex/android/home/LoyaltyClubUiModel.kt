/*
 * Pairs an optional loyalty club collection with an optional position, and either may be null.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.products.domain.CollectionType

data class LoyaltyClubUiModel(
    val loyaltyClub: CollectionType.LoyaltyClub?,
    val position: Int?
)
