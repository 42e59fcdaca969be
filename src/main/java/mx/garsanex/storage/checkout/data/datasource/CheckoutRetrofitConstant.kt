/*
 * Relative path of the checkout completion endpoint, resolved against the Retrofit base URL.
 */
package mx.garsanex.storage.checkout.data.datasource

const val CHECKOUT_COMPLETE_ENDPOINT = "v1/checkout/complete"
