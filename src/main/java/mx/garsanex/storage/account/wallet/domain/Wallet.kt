/*
 * Holds the balance plus transactions grouped by month. empty() is the fallback used when a
 * response has no wallet.
 */
package mx.garsanex.storage.account.wallet.domain

data class Wallet(
    val walletBalance: WalletBalance,
    val walletTransactions: List<WalletTransactionByMonth>
) {
    companion object {
        fun empty() = Wallet(WalletBalance.empty(), listOf())
    }
}
