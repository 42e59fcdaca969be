/*
 * Holds the checkout token, ID, preselected choices, alcohol flag and zip code.
 */
package mx.garsanex.mobile.features.checkout.domain

data class CheckoutContext(
    val token: String,
    val checkoutId: String,
    val preselected: CheckoutContextPreselected,
    val containsAlcohol: Boolean,
    val zipCode: String
)
