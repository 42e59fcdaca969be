/*
 * Binds one gateway row by showing its title, images and selection state. On click it reports the
 * gateway's payment method and the row's current adapter position to an optional callback.
 */
package mx.garsanex.shopping.payment

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.shopping.databinding.ItemPaymentGatewayViewBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod

class PaymentGatewayViewHolder(
    private val binding: ItemPaymentGatewayViewBinding,
    private val onPaymentGatewayClickListener: ((PaymentMethod, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(gatewayPaymentUiModel: PaymentUiModel.GatewayPaymentUiModel) {
        binding.paymentGatewayView.show(
            gatewayPaymentUiModel.title,
            gatewayPaymentUiModel.images,
            gatewayPaymentUiModel.isSelected
        )

        // The position is read when the row is clicked, not when it is bound, so it stays correct
        // after inserts or moves. It is RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        binding.paymentGatewayView.setOnClickListener {
            onPaymentGatewayClickListener?.invoke(
                gatewayPaymentUiModel.paymentMethod,
                bindingAdapterPosition)
        }
    }
}
