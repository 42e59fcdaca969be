/*
 * List adapter that inflates a row for each payment method and binds it. It can drop a row by
 * identifier, and it hands the delete callback to every row holder it creates.
 */
package mx.garsanex.account.user.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.account.databinding.ItemPaymentMethodBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.widget.RecyclerAdapter

class PaymentMethodsAdapter : RecyclerAdapter<PaymentMethod, PaymentMethodViewHolder>() {

    // ----------
    // DELEGATES
    // ----------
    var onDeletePaymentMethodListener: ((PaymentMethod) -> Unit)? = null

    // ----------
    // PUBLIC SCOPE
    // ----------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callback is read when the holder is built, so it must be set before rows are
        // created; holders made earlier keep the older value.
        return PaymentMethodViewHolder(binding, onDeletePaymentMethodListener)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // A position with no item leaves the row unbound.
        item(position)?.let { paymentMethod ->
            holder.bind(paymentMethod)
        }
    }

    override fun getItemCount(): Int = size()

    fun removePaymentMethodBy(id: String) {
        // Only the first entry whose id matches is removed; later duplicates stay.
        removeFirst {
            it.id == id
        }
    }
}
