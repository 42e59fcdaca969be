/*
 * Groups one immutable view state: a progress flag, nullable benefits, question list, link and
 * code data, and a nullable exception; no field has a default, so callers must pass all six.
 */
package mx.garsanex.account.user.referrals

import mx.garsanex.styling.widget.loyalty.banner.LoyaltyQuestionUi
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.referral.ReferralLinkUi

data class ReferralUiModel(
    val showProgress: Boolean,
    val referralCodeBenefitsUi: ReferralCodeBenefitsUi?,
    val loyaltyQuestionsUi: List<LoyaltyQuestionUi>?,
    val referralLinkUi : ReferralLinkUi?,
    val referralCode : String?,
    val exception: Exception?
)
