/*
 * Screen state for one wallet load: a progress flag, the loaded data, and a failure.
 */
package mx.garsanex.account.user.wallet

data class UserWalletUiModel(
    val showProgress: Boolean,
    val userWalletUi: UserWalletUi?,
    val exception: Exception?
)
