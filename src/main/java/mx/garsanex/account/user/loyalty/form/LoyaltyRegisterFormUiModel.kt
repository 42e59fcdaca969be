/*
 * Outcome of a loyalty registration save, with progress, success flag and error.
 */
package mx.garsanex.account.user.loyalty.form

data class LoyaltyRegisterFormUiModel(
    val showProgress: Boolean,
    val isRegisterSuccess: Boolean,
    val exception: Throwable?
)
