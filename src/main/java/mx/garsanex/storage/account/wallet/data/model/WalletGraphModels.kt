/*
 * Converts the generated FetchUserWalletQuery response types into wallet domain objects, with
 * missing values replaced by empty or default ones. toUserWallet builds the loyalty info and the
 * wallet. toWallet pairs the balance fragment with the transaction history grouped by month.
 * Grouping puts history items into buckets keyed by their formatted month, then turns each bucket
 * into a header and its converted transactions.
 */
package mx.garsanex.storage.account.wallet.data.model

import mx.garsanex.core.extensions.capitalizeFirstChar
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.account.FetchUserWalletQuery
import mx.garsanex.storage.account.auth.data.model.toLoyaltyUserInfo
import mx.garsanex.storage.account.user.domain.LoyaltyUserInfo
import mx.garsanex.storage.account.wallet.domain.UserWallet
import mx.garsanex.storage.account.wallet.domain.Wallet
import mx.garsanex.storage.account.wallet.domain.WalletBalance
import mx.garsanex.storage.account.wallet.domain.WalletTransaction
import mx.garsanex.storage.account.wallet.domain.WalletTransactionByMonth
import mx.garsanex.storage.fragment.FragmentWalletBalance

fun FetchUserWalletQuery.Me.toUserWallet(): UserWallet {
    // A missing loyalty block falls back to LoyaltyUserInfo.empty(), and a missing wallet falls
    // back to Wallet.empty().
    val userInfo = fragmentUserInfoLoyalty.loyalty?.toLoyaltyUserInfo() ?: LoyaltyUserInfo.empty()
    val mWallet = myWallet?.toWallet() ?: Wallet.empty()
    return UserWallet(userInfo, mWallet)
}

fun FetchUserWalletQuery.MyWallet.toWallet(): Wallet {
    return Wallet(
        walletBalance = fragmentWalletBalance.toWalletBalance(),
        walletTransactions = history?.walletTransactionsByMonth() ?: listOf()
    )
}

fun FragmentWalletBalance.toWalletBalance(): WalletBalance {
    return WalletBalance(
        amount = wallet?.amount.orDefaultDouble(),
        localized = wallet?.localized.orEmpty(),
        currency = wallet?.currency.orEmpty()
    )
}

fun List<FetchUserWalletQuery.History>.walletTransactionsByMonth(): List<WalletTransactionByMonth> {
    // Keys are nullable, so items with no created date share the null bucket. mutableMapOf keeps
    // insertion order, so groups follow the order in which each month first appears. For example,
    // items from March, February and March give two groups: March first with two items, then
    // February.
    val history = mutableMapOf<String?, MutableList<FetchUserWalletQuery.History>>()
    for (item in this) {
        // Group key is the month label, e.g. "enero 2024"
        val monthLabel = item.created?.date?.formatDate(outputFormat = "MMMM yyyy")
        val list = history.getOrPut(monthLabel) { mutableListOf() }
        list.add(item)
    }
    return history.map { it.toWalletTransactionByMonth() }
}

private fun Map.Entry<String?, List<FetchUserWalletQuery.History>>.toWalletTransactionByMonth(): WalletTransactionByMonth {
    // The null-month bucket gets an empty header. Other labels have their first character
    // capitalized.
    val header = this.key
        ?.capitalizeFirstChar()
        .orEmpty()
    val transactions = this.value.toWalletTransactions()
    return WalletTransactionByMonth(
        month = header,
        walletTransactions = transactions
    )
}

fun List<FetchUserWalletQuery.History>.toWalletTransactions(): List<WalletTransaction> {
    return map { it.toWalletTransaction() }
}

private fun FetchUserWalletQuery.History.toWalletTransaction(): WalletTransaction {
    return WalletTransaction(
        createdDate = created?.localized.orEmpty(),
        description = description.orEmpty(),
        orderId = order.orEmpty(),
        amount = operation?.localized.orEmpty(),
        isExpired = isExpired.orDefault(),
        expirationDate = expiryDate?.localized.orEmpty()
    )
}
