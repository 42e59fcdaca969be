/*
 * Adapts a list of WalletTransaction items for a RecyclerView. Each row inflates its own
 * transaction binding and is filled by WalletTransactionViewHolder, while items and count come
 * from the RecyclerAdapter base.
 */
package mx.garsanex.account.user.wallet

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.garsanex.account.databinding.ItemWalletTransactionBinding
import mx.garsanex.storage.account.wallet.domain.WalletTransaction
import mx.garsanex.styling.widget.RecyclerAdapter

class WalletTransactionAdapter : RecyclerAdapter<WalletTransaction, WalletTransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletTransactionViewHolder {
        val binding = ItemWalletTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletTransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletTransactionViewHolder, position: Int) {
        // A position with no item returns early, so the holder stays as it was instead of being
        // bound to empty data.
        val user = item(position) ?: return
        holder.bind(user)
    }

    override fun getItemCount(): Int = size()

}
