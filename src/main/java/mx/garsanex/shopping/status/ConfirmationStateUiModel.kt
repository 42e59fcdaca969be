/*
 * Holds the confirmation state as one immutable value: a progress flag, optional referral details
 * and any failure.
 */
package mx.garsanex.shopping.status

import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi
import mx.garsanex.styling.widget.referral.ReferralLinkUi

data class ConfirmationStateUiModel(
    val showProgress: Boolean,
    val referralCodeBenefitsUi: ReferralCodeBenefitsUi?,
    val referralCode: String?,
    val referralLinkUi: ReferralLinkUi?,
    val exception: Exception?
)
