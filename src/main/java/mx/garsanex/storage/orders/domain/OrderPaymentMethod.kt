/*
 * Display data for an order's payment method: icon, name and descriptions.
 */
package mx.garsanex.storage.orders.domain

data class OrderPaymentMethod(
    val iconUrl: String,
    val name: String,
    val paymentMethod: String,
    val paymentDescription: String
)
