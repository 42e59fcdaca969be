/*
 * Card payment-method screen state: progress, optional Adyen PaymentMethod, client key, optional
 * voucher list and error.
 */
package mx.garsanex.shopping.payment.provider.adyen

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

data class CardPaymentMethodsUiModel(
    val showProgress: Boolean,
    val adyenPaymentMethod: PaymentMethod?,
    val adyenClientKey: String,
    val vouchersUiModel: List<VoucherUiModel>?,
    val exception: Exception?
)
