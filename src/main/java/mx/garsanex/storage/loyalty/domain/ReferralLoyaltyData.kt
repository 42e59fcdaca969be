/*
 * Bundles the loyalty question list with referral code benefit texts.
 */
package mx.garsanex.storage.loyalty.domain

data class ReferralLoyaltyData(
    val loyaltyQuestions: List<LoyaltyQuestion>,
    val referralCodeBenefits: ReferralCodeBenefits,
)
