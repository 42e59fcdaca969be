/*
 * Groups the cart price box data: an item count plus price and discount amounts.
 */
package mx.garsanex.android.cart

data class CartPriceBoxUi(
    val itemsQuantity: Int,
    val price: CartAmountUi,
    val discount: CartAmountUi
)
