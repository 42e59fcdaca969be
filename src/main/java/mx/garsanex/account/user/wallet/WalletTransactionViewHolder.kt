/*
 * Fills one transaction row. The description, amount and creation date are copied straight in, the
 * expiration fields appear only when an expiration date is present, and the order line appears
 * only for order transactions. An expired transaction shows an uppercase expired label in place of
 * its date and a struck-through amount in a red tone. Any other transaction shows an unstruck
 * amount in green.
 */
package mx.garsanex.account.user.wallet

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.account.R
import mx.garsanex.account.databinding.ItemWalletTransactionBinding
import mx.garsanex.storage.account.wallet.domain.WalletTransaction
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.extension.unStrikeThrough

class WalletTransactionViewHolder(private val binding: ItemWalletTransactionBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val ORDER_NA = "N/A"
    }

    fun bind(walletTransaction: WalletTransaction) {
        // An orderId equal to the N/A marker means the transaction has no order. Any other value
        // counts as an order transaction.
        val isOrderTransaction = walletTransaction.orderId != ORDER_NA

        binding.apply {
            descriptionTextView.text = walletTransaction.description
            amountTextView.text = walletTransaction.amount

            dateTextView.text = walletTransaction.createdDate

            labelExpirationDateTextView.hideOrShow(walletTransaction.expirationDate.isNotEmpty())
            expirationDateTextView.hideOrShow(walletTransaction.expirationDate.isNotEmpty())

            // The expiration label is shown only when expirationDate is non-empty. An expired
            // transaction with an empty date therefore sets the expired text on a hidden view.
            expirationDateTextView.text = when {
                walletTransaction.isExpired -> { itemView.context.getString(R.string.expired).uppercase() }
                else -> walletTransaction.expirationDate
            }

            bindOrder(isOrderTransaction, walletTransaction.orderId)
            bindTransactionStyle(walletTransaction.isExpired)
        }
    }

    private fun bindOrder(isOrderTransactionType: Boolean, orderId: String?) {
        binding.apply {
            orderTextView.hideOrShow(isOrderTransactionType)
            // The order text is set even when the view is hidden, so a recycled row never keeps a
            // previous item's order id.
            orderTextView.text = itemView.context.getString(R.string.order_description, orderId)
        }
    }

    private fun bindTransactionStyle(
        isExpired: Boolean
    ) {
        val context: Context = itemView.context
        val colorRes = when {
            isExpired -> R.color.redLightPastel
            else -> R.color.greenDarker
        }

        when {
            // Both branches run on every bind because holders are recycled. Without the unstrike,
            // an expired row's strike-through would carry over to the next item bound to it.
            isExpired -> { binding.amountTextView.strikeThrough() }
            else -> { binding.amountTextView.unStrikeThrough() }
        }

        binding.amountTextView.setTextColor(context.color(colorRes))
        binding.expirationDateTextView.setTextColor(context.color(mx.garsanex.styling.R.color.blackDarker))
    }

}
