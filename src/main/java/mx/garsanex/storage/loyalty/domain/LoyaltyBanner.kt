/*
 * Immutable value holding everything one loyalty banner shows: its title, button and
 * wallet-balance text and colors, two images, a redirect target and the club state. Being a data
 * class, two banners are equal only when all twelve fields match.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.core.extensions.empty

data class LoyaltyBanner(
    val id: String,
    val reference: String,
    val titleContent: String,
    val titleColor: String,
    val actionButtonText: String,
    val actionButtonColor: String,
    val backgroundColor: String,
    val titleLogoImage: String,
    val promoImage: String,
    val redirectUrl: String,
    val walletBalanceTextColor: String,
    val loyaltyClubState: LoyaltyClubState
) {
    companion object {
        /**
         * Builds a placeholder in which all eleven string fields are String.empty() and the club
         * state is LOYALTY_CLUB_NOT_ELIGIBLE, giving a non-null banner that needs no source data.
         */
        fun empty(): LoyaltyBanner {
            return LoyaltyBanner(
                id = String.empty(),
                reference = String.empty(),
                titleContent = String.empty(),
                titleColor = String.empty(),
                actionButtonText = String.empty(),
                actionButtonColor = String.empty(),
                backgroundColor = String.empty(),
                titleLogoImage = String.empty(),
                promoImage = String.empty(),
                redirectUrl = String.empty(),
                walletBalanceTextColor = String.empty(),
                loyaltyClubState = LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
            )
        }
    }
}
