/*
 * Pairs a user's loyalty club state with referral data, which may be null.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.storage.account.referral.domain.ReferralData

data class UserLoyaltyClub(
    val loyaltyClubState: LoyaltyClubState,
    val referralData: ReferralData?,
)
