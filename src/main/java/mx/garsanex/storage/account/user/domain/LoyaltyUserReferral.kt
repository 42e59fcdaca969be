/*
 * Pairs a user's loyalty state with their referral data in one value.
 */
package mx.garsanex.storage.account.user.domain

import mx.garsanex.storage.account.referral.domain.ReferralData

data class LoyaltyUserReferral(
    val loyaltyUserState: LoyaltyUserState,
    val referralData: ReferralData,
)
