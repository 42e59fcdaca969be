/*
 * Relative path used by both the POST and PUT checkout payment calls.
 */
package mx.garsanex.storage.account.payment.data.datasource

const val CHECKOUT_PAYMENT_ENDPOINT = "v1/checkout/payment"
