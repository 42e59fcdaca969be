/*
 * Holds modal content as a button plus a title and a subtitle, both typed as
 * UnavailableItemsModalTitle.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class UnavailableItemsModal(
    val button: UnavailableItemsModalButton,
    val title: UnavailableItemsModalTitle,
    val subtitle: UnavailableItemsModalTitle
)
