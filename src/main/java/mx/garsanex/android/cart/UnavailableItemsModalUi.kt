/*
 * Bundles a modal's button, title and subtitle, where the subtitle shares the title's type.
 */
package mx.garsanex.android.cart

data class UnavailableItemsModalUi(
    val button: UnavailableItemsModalButtonUi,
    val title: UnavailableItemsModalTitleUi,
    val subtitle: UnavailableItemsModalTitleUi
)
