/*
 * Bundles an optional account action, URL and customer support model for the UI.
 */
package mx.garsanex.account.user

import mx.garsanex.android.home.CustomerSupportUiModel

data class AccountActionUiModel(
    val accountActions: AccountActions?,
    val url: String?,
    val customerSupportUiModel: CustomerSupportUiModel?
)
