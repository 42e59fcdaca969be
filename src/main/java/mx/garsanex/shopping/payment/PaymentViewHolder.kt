/*
 * Binds one saved user payment row with its title, image and selection state. On click it hands
 * the method and the click-time adapter position to an optional callback.
 */
package mx.garsanex.shopping.payment

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.shopping.databinding.ItemPaymentViewBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod

class PaymentViewHolder(
    private val binding: ItemPaymentViewBinding,
    private val onPaymentClickListener: ((PaymentMethod, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(userPaymentUiModel: PaymentUiModel.UserPaymentUiModel) {
        binding.paymentView.show(
            userPaymentUiModel.title,
            userPaymentUiModel.image,
            userPaymentUiModel.isSelected)

        // bindingAdapterPosition is read at click time, so a row that has moved reports where it
        // is now. It reports -1 while the row is being removed.
        binding.paymentView.setOnClickListener {
            onPaymentClickListener?.invoke(
                userPaymentUiModel.paymentMethod,
                bindingAdapterPosition)
        }
    }
}
