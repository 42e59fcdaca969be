/*
 * Holds a title plus a list of LoyaltyBannerClub entries.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.core.extensions.empty

data class LoyaltyBannersClub(
    val title: String,
    val loyaltyBannersClub: List<LoyaltyBannerClub>
) {
    companion object {
        /**
         * Placeholder with a String.empty() title and no entries.
         */
        fun empty() = LoyaltyBannersClub(
            title = String.empty(),
            loyaltyBannersClub = emptyList()
        )
    }
}
