/*
 * Groups the loyalty questions with the referral code benefits data.
 */
package mx.garsanex.styling.widget.loyalty.banner

data class LoyaltyClubDataUi(
    val loyaltyQuestionsUi: List<LoyaltyQuestionUi>,
    val referralCodeBenefitsUi: ReferralCodeBenefitsUi
)
