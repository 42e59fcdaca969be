/*
 * Pairs a payment id with its charge status, both as strings.
 */
package mx.garsanex.storage.checkout.domain

data class CheckoutPaymentData(val id: String, val chargeStatus: String)
