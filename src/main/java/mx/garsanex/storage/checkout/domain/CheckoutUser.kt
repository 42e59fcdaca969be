/*
 * Holds a checkout user's auth token and email as strings.
 */
package mx.garsanex.storage.checkout.domain

data class CheckoutUser(val authToken: String, val email: String)
