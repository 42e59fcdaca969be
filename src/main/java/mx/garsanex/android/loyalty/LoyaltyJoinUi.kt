/*
 * Pairs a redirect URL with the club state for the join section.
 */
package mx.garsanex.android.loyalty

import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi

data class LoyaltyJoinUi(
    val redirectUrl: String,
    val loyaltyClubStateUi: LoyaltyClubStateUi,
) {

}
