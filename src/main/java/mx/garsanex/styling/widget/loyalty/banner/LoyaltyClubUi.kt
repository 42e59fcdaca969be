/*
 * Background color, description and an optional wallet amount that defaults to null.
 */
package mx.garsanex.styling.widget.loyalty.banner

data class LoyaltyClubUi(
    val backgroundColor: String,
    val loyaltyClubDescriptionUi: LoyaltyClubDescriptionUi,
    val loyaltyWalletAmountUi: LoyaltyWalletAmountUi? = null
)
