/*
 * Binds one payment method to a list row: reference, brand with last digits, and expiry date. A
 * delete tap on the row passes that row's payment method to the callback given when the holder was
 * built.
 */
package mx.garsanex.account.user.payment

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.account.R
import mx.garsanex.account.databinding.ItemPaymentMethodBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.extension.setOnSingleClickListener

/**
 * Keeps only the last two characters of the expiry year, so "2027" becomes "27".
 */
private const val LAST_NUMBERS_EXPIRATION_YEAR = 2

class PaymentMethodViewHolder(
    private val binding: ItemPaymentMethodBinding,
    private val onDeletePaymentMethodListener: ((PaymentMethod) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentMethod: PaymentMethod) {
        with(binding) {
            nameTextView.text =
                paymentMethod.reference
            numberTextView.text = itemView.context.getString(
                R.string.payment_method_details, paymentMethod.brand, paymentMethod.lastDigits
            )
            // Month is used as stored; only the year is shortened before formatting.
            dateTextView.text = itemView.context.getString(
                R.string.date_payment_method,
                paymentMethod.expMonth,
                paymentMethod.expYear.takeLast(LAST_NUMBERS_EXPIRATION_YEAR)
            )

            with(deleteImageView) {
                // The listener is set again on each bind, so a recycled row always reports the
                // item it currently shows; a null callback makes the tap do nothing.
                setOnSingleClickListener {
                    onDeletePaymentMethodListener?.invoke(paymentMethod)
                }
            }
        }
    }
}
