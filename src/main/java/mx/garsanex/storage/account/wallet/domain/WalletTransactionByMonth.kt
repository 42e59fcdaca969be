/*
 * Groups a month label with the wallet transactions listed under it.
 */
package mx.garsanex.storage.account.wallet.domain

data class WalletTransactionByMonth(val month: String, val walletTransactions: List<WalletTransaction>)
