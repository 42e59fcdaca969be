/*
 * Describes a modal's icon URL, title, description text and button content.
 */
package mx.garsanex.mobile.features.checkout.domain

data class CheckoutItemModal(
    val iconUrl: String,
    val title: String,
    val modalDescription: String,
    val button: CheckoutOptionContent
)
