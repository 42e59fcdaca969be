/*
 * Groups the wallet balance display data with the user's list of wallet transactions by month.
 */
package mx.garsanex.account.user.wallet

import mx.garsanex.storage.account.wallet.domain.WalletTransactionByMonth
import mx.garsanex.styling.widget.wallet.WalletBalanceUi

data class UserWalletUi(
    val walletBalanceUi: WalletBalanceUi,
    val walletTransactions: List<WalletTransactionByMonth>
)
