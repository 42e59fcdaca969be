/*
 * Holds a wallet's numeric amount, its localized text and its currency. empty() builds one from
 * Double.default_() and String.empty().
 */
package mx.garsanex.storage.account.wallet.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

data class WalletBalance(
    val amount: Double,
    val localized: String,
    val currency: String
) {
    companion object {
        fun empty() = WalletBalance(Double.default_(), String.empty(), String.empty())
    }
}
