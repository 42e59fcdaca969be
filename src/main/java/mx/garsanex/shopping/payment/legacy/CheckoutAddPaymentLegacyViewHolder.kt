/*
 * View holder for an add-payment row: it picks the row's label from the item's gateway and, on a
 * single click, passes that gateway to the optional listener.
 */
package mx.garsanex.shopping.payment.legacy

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ItemAddPaymentLegacyBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.extension.setOnSingleClickListener

class CheckoutAddPaymentLegacyViewHolder(
    private val binding: ItemAddPaymentLegacyBinding,
    val addNewCardText: Int,
    private val onAddPaymentMethodListener: ((String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentMethod: PaymentMethod) {
        binding.addCardTextView.setText(getTextAddPaymentMethod(paymentMethod.gateway))
        binding.addCardTextView.setOnSingleClickListener {
            onAddPaymentMethodListener?.invoke(paymentMethod.gateway)
        }
    }

    /**
     * Only the card_payment gateway uses the label passed in through the constructor; any other
     * gateway, including null, shows the voucher string.
     */
    private fun getTextAddPaymentMethod(gateway: String?): Int {
        return when (gateway) {
            "card_payment" -> {
                addNewCardText
            }
            else -> R.string.add_new_pantry_voucher
        }
    }
}
