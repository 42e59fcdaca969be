/*
 * State for choosing a payment: progress, a nullable row list, a continue-button flag and a
 * nullable error.
 */
package mx.garsanex.shopping.payment

data class CheckoutPaymentMethodsUiModel(
    val showProgress: Boolean,
    val paymentTypeUiList: List<PaymentTypeUi>?,
    val enableContinueButton: Boolean,
    val exception: Exception?
)
