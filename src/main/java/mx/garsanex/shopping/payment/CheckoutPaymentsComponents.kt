/*
 * Keys matched against PaymentMethod.componentType to find each checkout payment section.
 */
package mx.garsanex.shopping.payment

object CheckoutPaymentsComponents {
    const val MY_CARDS = "MY_CARDS"
    const val ONLINE_PAYMENTS = "ONLINE_PAYMENTS"
    const val PAYMENT_ON_DELIVERY = "MANUAL_PAYMENTS"
}
