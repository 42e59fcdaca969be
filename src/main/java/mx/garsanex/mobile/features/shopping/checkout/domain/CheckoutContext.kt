/*
 * Holds checkout token and id, zip code, an alcohol flag, preselected choices and payment context,
 * all non-null.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutContext(
    val token: String,
    val checkoutId: String,
    val preselected: CheckoutContextPreselected,
    val containsAlcohol: Boolean,
    val zipCode: String,
    val paymentMethod: CheckoutPaymentsContext,
)
