/*
 * Card-adding UI state: progress flag (off by default), optional token, encrypted code and error.
 */
package mx.garsanex.shopping.payment.provider.adyen

import mx.garsanex.storage.account.payment.domain.AdyenToken

data class AddCardUiModel(
    val showProgress: Boolean = false,
    val adyenToken: AdyenToken?,
    val encryptedSecurityCode: String?,
    val exception: Exception?
)
