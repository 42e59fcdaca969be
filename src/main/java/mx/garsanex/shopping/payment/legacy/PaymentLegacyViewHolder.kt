/*
 * Binds one saved user payment row of the legacy payment list, showing its title, single image and
 * selection state, and passes its payment method and adapter position to the optional click
 * listener.
 */
package mx.garsanex.shopping.payment.legacy

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.databinding.ItemPaymentViewLegacyBinding
import mx.garsanex.shopping.payment.PaymentUiModel
import mx.garsanex.storage.account.payment.domain.PaymentMethod

class PaymentLegacyViewHolder(
    private val binding: ItemPaymentViewLegacyBinding,
    private val onPaymentClickListener: ((PaymentMethod, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(userPaymentUiModel: PaymentUiModel.UserPaymentUiModel) {
        binding.paymentView.show(userPaymentUiModel.title,
                                 userPaymentUiModel.image,
                                 userPaymentUiModel.isSelected)

        // Each bind replaces the listener, so a recycled holder reports the model it now shows.
        binding.paymentView.setOnClickListener {
            onPaymentClickListener?.invoke(userPaymentUiModel.paymentMethod, bindingAdapterPosition)
        }
    }
}
