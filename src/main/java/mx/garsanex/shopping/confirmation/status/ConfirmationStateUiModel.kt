/*
 * Immutable state for the confirmation screen: a loading flag, optional referral benefits,
 * referral code and link, and an optional error. The toString override prints every field in
 * data-class style.
 */
package mx.garsanex.shopping.confirmation.status

import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.referral.ReferralLinkUi

data class ConfirmationStateUiModel(
    val showProgress: Boolean,
    val referralCodeBenefitsUi: ReferralCodeBenefitsUi?,
    val referralCode: String?,
    val referralLinkUi: ReferralLinkUi?,
    val exception: Exception?
) {

  override fun toString(): String {
    return "ConfirmationStateUiModel(showProgress=$showProgress, referralCodeBenefitsUi=$referralCodeBenefitsUi, referralCode=$referralCode, referralLinkUi=$referralLinkUi, exception=$exception)"
  }
}
