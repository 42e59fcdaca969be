/*
 * Groups a gateway with its description, list of methods and a full-width layout flag.
 */
package mx.garsanex.storage.account.payment.domain

data class PaymentGatewayMethod(
    val gateway: GatewayEnum,
    val description: String,
    val gatewayMethods: List<GatewayMethod>,
    val isFullWidth: Boolean
)
