/*
 * Raw action strings that toAction matches exactly to PaymentMethodAction values, and that also
 * select the on-delivery icon.
 */
package mx.garsanex.shopping.payment

object ActionPaymentsComponents {
    const val ON_DELIVERY_PAYMENT = "MANUAL"
    const val ADD_PAYMENT = "ADD_PAYMENT"
    const val VOUCHERS = "VOUCHERS"
    const val PAYPAL = "ADYEN_PAYPAL"
    const val CARDS = "ADYEN"
    const val MERCADO_PAGO = "MERCADO_PAGO"
}
