/*
 * Carries the auth token, checkout id and address id for a checkout address update.
 */
package mx.garsanex.storage.checkout.domain

data class CheckoutAddressUpdateInput(
    val authToken: String,
    val checkoutId: String,
    val addressId: String
)
