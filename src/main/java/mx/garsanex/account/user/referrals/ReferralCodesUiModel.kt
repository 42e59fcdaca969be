/*
 * Bundles a progress flag, optional code string and optional exception as one state.
 */
package mx.garsanex.account.user.referrals

data class ReferralCodesUiModel(
    val showProgress: Boolean,
    val referralCode: String? = null,
    val exception: Exception?
)
