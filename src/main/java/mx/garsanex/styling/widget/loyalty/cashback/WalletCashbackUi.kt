/*
 * Immutable model that carries everything WalletCashbackLegacyView needs to render one cashback
 * entry. It also offers a blank placeholder through its companion.
 */
package mx.garsanex.styling.widget.loyalty.cashback

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

data class WalletCashbackUi(
    val available: Boolean,
    val title: String,
    val amount: String,
    val description: String,
    val isLoyaltyClub: Boolean = false
) {
    companion object {
        /**
         * Builds a placeholder whose text fields come from String.empty() and whose club flag is
         * false, for use before real data exists.
         */
        fun empty(): WalletCashbackUi =
            WalletCashbackUi(
                available = Boolean.default(),
                title = String.empty(),
                amount = String.empty(),
                description = String.empty(),
                isLoyaltyClub = false
            )
    }
}
