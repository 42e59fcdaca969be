/*
 * Binds a payment-gateway row of the legacy payment list, showing the gateway's title, images and
 * selection state, and reports clicks with its payment method and adapter position.
 */
package mx.garsanex.shopping.payment.legacy

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.databinding.ItemPaymentGatewayViewLegacyBinding
import mx.garsanex.shopping.payment.PaymentUiModel
import mx.garsanex.storage.account.payment.domain.PaymentMethod

class PaymentGatewayLegacyViewHolder(
    private val binding: ItemPaymentGatewayViewLegacyBinding,
    private val onPaymentGatewayClickListener: ((PaymentMethod, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(gatewayPaymentUiModel: PaymentUiModel.GatewayPaymentUiModel) {
        binding.paymentGatewayView.show(gatewayPaymentUiModel.title,
                                        gatewayPaymentUiModel.images,
                                        gatewayPaymentUiModel.isSelected)

        binding.paymentGatewayView.setOnClickListener {
            // The position is read at click time, not at bind time, so it follows moves; it is
            // RecyclerView.NO_POSITION if the item was removed. A null listener ignores clicks.
            onPaymentGatewayClickListener?.invoke(gatewayPaymentUiModel.paymentMethod, bindingAdapterPosition)
        }
    }
}
