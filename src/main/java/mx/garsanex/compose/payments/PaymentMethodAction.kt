/*
 * Enumerates seven payment actions, from adding a payment to on-delivery payment.
 */
package mx.garsanex.compose.payments

enum class PaymentMethodAction {
    ADD_PAYMENT,
    CARDS,
    VOUCHERS,
    PAYPAL,
    MERCADO_PAGO,
    ON_DELIVERY_PAYMENT,
    UNKNOWN
}
