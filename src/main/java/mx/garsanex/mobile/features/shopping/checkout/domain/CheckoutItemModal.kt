/*
 * Immutable popup content: icon URL, title, description text and one styled button.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutItemModal(
    val iconUrl: String,
    val title: String,
    val modalDescription: String,
    val button: CheckoutOptionContent
)
