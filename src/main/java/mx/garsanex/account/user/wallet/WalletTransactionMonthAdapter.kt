/*
 * Adapts WalletTransactionByMonth groups for the outer wallet list. Each row shows a month and
 * holds its own nested list of transactions, and every nested list uses one view pool owned by
 * this adapter.
 */
package mx.garsanex.account.user.wallet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.account.databinding.ItemWalletTransactionMonthBinding
import mx.garsanex.storage.account.wallet.domain.WalletTransactionByMonth
import mx.garsanex.styling.widget.RecyclerAdapter

class WalletTransactionMonthAdapter : RecyclerAdapter<WalletTransactionByMonth, WalletTransactionMonthViewHolder>() {

    /**
     * A single pool for the whole adapter is passed to every month row on bind. Transaction row
     * views that scroll out of one month's nested list can then be reused by another month's list.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletTransactionMonthViewHolder {
        val binding = ItemWalletTransactionMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletTransactionMonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletTransactionMonthViewHolder, position: Int) {
        val walletTransactionByMonth = item(position) ?: return
        holder.bind(walletTransactionByMonth, recycledViewPool)
    }

    override fun getItemCount(): Int = size()

}
