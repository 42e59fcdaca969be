/*
 * Groups a checkout's token and id with its preselected choices and an alcohol flag.
 */
package mx.garsanex.compose.checkout.singlecheckout

data class CheckoutContextUi(
    val token: String,
    val checkoutId: String,
    val preselected: CheckoutContextPreselectedUi,
    val containsAlcohol: Boolean
)
