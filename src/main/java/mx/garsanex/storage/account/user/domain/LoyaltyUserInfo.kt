/*
 * Holds a user's loyalty club state together with order counter and percentage figures. empty()
 * builds a placeholder marked not eligible for the club, with both numbers set through
 * Int.default().
 */
package mx.garsanex.storage.account.user.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState

data class LoyaltyUserInfo(
    val loyaltyClubState: LoyaltyClubState,
    val ordersCounters: Int,
    val ordersPercentage: Int,
) {
    companion object {
        fun empty(): LoyaltyUserInfo {
            return LoyaltyUserInfo(
                loyaltyClubState = LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE,
                ordersCounters = Int.default(),
                ordersPercentage = Int.default(),
            )
        }
    }
}
