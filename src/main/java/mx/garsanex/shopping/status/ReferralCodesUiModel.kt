/*
 * Holds a progress flag, a referral code defaulting to null, and any failure.
 */
package mx.garsanex.shopping.status

data class ReferralCodesUiModel(
    val showProgress: Boolean,
    val referralCode: String? = null,
    val exception: Exception?
)
