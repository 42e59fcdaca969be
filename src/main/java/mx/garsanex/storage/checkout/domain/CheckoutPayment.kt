/*
 * Holds a payment's data, the action to take and its init point.
 */
package mx.garsanex.storage.checkout.domain

data class CheckoutPayment(
    val data: CheckoutPaymentData,
    val action: CheckoutPaymentAction,
    val initPoint: String,
)
