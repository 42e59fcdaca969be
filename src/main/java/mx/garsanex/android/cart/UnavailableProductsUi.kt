/*
 * Pairs the unavailable-items title block with a list of CartItemUi entries.
 */
package mx.garsanex.android.cart

data class UnavailableProductsUi(
    val unavailableItemsTitleUi: UnavailableItemsTitleUi,
    val unavailableProducts: List<CartItemUi>
)
