/*
 * Bundles the user's saved methods with the online gateway options and an optional on-delivery
 * gateway.
 */
package mx.garsanex.storage.account.payment.domain

data class PaymentMethods(
    val userPaymentMethods: List<PaymentMethod>,
    val onlinePaymentGatewayMethods: List<PaymentGatewayMethod>,
    val onDeliveryPaymentGatewayMethod: PaymentGatewayMethod?,
)
