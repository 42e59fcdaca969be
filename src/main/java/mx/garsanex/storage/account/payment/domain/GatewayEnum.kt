/*
 * Lists payment gateways, each paired with its string form; only UNKNOWN carries a lowercase
 * value.
 */
package mx.garsanex.storage.account.payment.domain

enum class GatewayEnum(val gateway: String) {
    ADYEN("ADYEN"),
    VOUCHERS("VOUCHERS"),
    MERCADO_PAGO("MERCADO_PAGO"),
    ADYEN_PAYPAL("ADYEN_PAYPAL"),
    PAYPAL("PAYPAL"),
    ADYEN_PIX("ADYEN_PIX"),
    JUSTO_WALLET("JUSTO_WALLET"),
    MANUAL("MANUAL"),
    UNKNOWN("unknown")
}
