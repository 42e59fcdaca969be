/*
 * Top-level result for a checkout: grouped payment methods, an alcohol warning and the checkout
 * amount.
 */
package mx.garsanex.mobile.features.shopping.payments.domain

data class Payments(
    val title: String,
    val paymentMethodList: List<PaymentMethod>,
    val alcoholWarning: String,
    val checkoutAmount: Double
)
