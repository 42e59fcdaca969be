/*
 * Bundles the purchase button's text styling, optional icon URL and click action.
 */
package mx.garsanex.compose.checkout.singlecheckout

data class CheckoutPurchaseButtonUi(
    val content: CheckoutOptionContentUi,
    val iconUrl: String,
    val action: CheckoutPurchaseActionUi,
)
