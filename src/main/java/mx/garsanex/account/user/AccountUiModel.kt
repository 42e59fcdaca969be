package mx.garsanex.account.user

import mx.garsanex.styling.widget.loyalty.account.AccountLoyaltyUi

/**
 * Nullable accountLoyaltyUi and exception let either be absent alongside showProgress.
 */
data class AccountUiModel(
    val showProgress: Boolean,
    val accountLoyaltyUi: AccountLoyaltyUi?,
    val exception: Exception?
)
