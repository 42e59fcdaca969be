/*
 * State of a referral-code load: a progress flag, a code that defaults to null, and an optional
 * error.
 */
package mx.garsanex.shopping.confirmation.status

data class ReferralCodesUiModel(
    val showProgress: Boolean,
    val referralCode: String? = null,
    val exception: Exception?
) {

  override fun toString(): String {
    return "ReferralCodesUiModel(showProgress=$showProgress, referralCode=$referralCode, exception=$exception)"
  }
}
