/*
 * Shows one payment method as a row in a checkout list, with a label, an icon and a radio button,
 * and reports when the user picks it. bind stores the callback and fills the views. A click on
 * either the radio button or the whole row goes through updateSelectedPaymentMethod, which marks
 * the method as default and passes it along with its adapter position. The label and icon are
 * chosen from the gateway string; any other gateway is shown as a card.
 */
package mx.garsanex.shopping.payment.legacy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ItemCheckoutPaymentLegacyBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.extension.setDrawableStart
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.R as StylingR

class CheckoutPaymentLegacyViewHolder(
    private val binding: ItemCheckoutPaymentLegacyBinding,
    @StringRes private val mercadoPagoText: Int,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept in a field so the click handlers can reach it, and replaced on every bind because the
     * holder is reused for other rows.
     */
    private var onPaymentMethodListener: ((PaymentMethod, Int?) -> Unit)? = null

    fun bind(
        paymentMethod: PaymentMethod,
        onPaymentSelectedMethodListener: ((PaymentMethod, Int?) -> Unit)?,
    ) {
        onPaymentMethodListener = onPaymentSelectedMethodListener

        binding.paymentMethodName.setText(getPaymentName(paymentMethod))
        binding.paymentMethodName.setDrawableStart(getPaymentIcon(paymentMethod))
        // The checked state comes from isDefault, which updateSelectedPaymentMethod sets, so a
        // picked row stays checked when it is bound again.
        binding.paymentRadioButton.isChecked = paymentMethod.isDefault

        binding.paymentRadioButton.setOnSingleClickListener {
            // The callback fires only when the button ends up checked after the click.
            if (binding.paymentRadioButton.isChecked) {
                updateSelectedPaymentMethod(paymentMethod)
            }
        }
        binding.root.setOnSingleClickListener {
            // A click on a row that is already checked does nothing, so the callback is not fired
            // twice.
            if (!binding.paymentRadioButton.isChecked) {
                binding.paymentRadioButton.isChecked = true
                updateSelectedPaymentMethod(paymentMethod)
            }
        }
    }

    private fun updateSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        // This changes the shared PaymentMethod object itself, and the isDefault of other rows is
        // not touched here.
        paymentMethod.isDefault = true
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound.
        onPaymentMethodListener?.invoke(paymentMethod, bindingAdapterPosition)
    }

    private fun getPaymentName(paymentMethod: PaymentMethod): String {
        return when (paymentMethod.gateway) {
            "MERCADO_PAGO" -> itemView.context.getString(mercadoPagoText)
            "MANUAL" -> itemView.context.getString(R.string.payment_against_delivery)
            "ADYEN_PIX" -> itemView.context.getString(R.string.pay_with_pix)
            "ADYEN_PAYPAL" -> itemView.context.getString(R.string.pay_with_pay_pal)
            else -> {
                // Unlisted gateways fill the card_data format with the brand and the last digits.
                itemView.context.getString(
                    R.string.card_data,
                    paymentMethod.brand,
                    paymentMethod.lastDigits,
                )
            }
        }
    }

    @DrawableRes
    private fun getPaymentIcon(
        paymentMethod: PaymentMethod,
    ): Int {
        // Unlisted gateways get the credit card icon.
        return when (paymentMethod.gateway) {
            "MANUAL" -> StylingR.drawable.ic_cash
            "ADYEN_PIX" -> StylingR.drawable.ic_pix
            "ADYEN_PAYPAL" -> StylingR.drawable.ic_pay_pal
            "MERCADO_PAGO" -> StylingR.drawable.ic_mercado_pago
            else -> StylingR.drawable.ic_credit_card
        }
    }
}
