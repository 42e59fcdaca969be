/*
 * Binds one month group. It sets the month label, then gives the nested transactions list a new
 * WalletTransactionAdapter filled with that month's transactions and attaches the pool passed in
 * by the outer adapter.
 */
package mx.garsanex.account.user.wallet

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.account.databinding.ItemWalletTransactionMonthBinding
import mx.garsanex.storage.account.wallet.domain.WalletTransactionByMonth
import mx.garsanex.storage.account.wallet.domain.WalletTransaction

class WalletTransactionMonthViewHolder(private val binding: ItemWalletTransactionMonthBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(walletTransactionByMonth: WalletTransactionByMonth, recycledViewPool: RecyclerView.RecycledViewPool) {
        binding.monthTextView.text = walletTransactionByMonth.month

        bindRecyclerView(walletTransactionByMonth.walletTransactions, recycledViewPool)
    }

    private fun bindRecyclerView(walletTransactionByMonth: List<WalletTransaction>, recycledViewPool: RecyclerView.RecycledViewPool) {
        // A new adapter is created on each bind, so a recycled holder never keeps the previous
        // month's transactions.
        binding.transactionsRecycler.adapter = WalletTransactionAdapter().apply {
            set(walletTransactionByMonth)
        }

        binding.transactionsRecycler.setRecycledViewPool(recycledViewPool)
    }
}
