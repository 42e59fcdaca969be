/*
 * Holds a cart row's display data, with prices as preformatted text and each price's color.
 */
package mx.garsanex.compose.cart

import androidx.compose.ui.graphics.Color

data class CartItemUi(
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val maturationText: String,
    val price: String,
    val priceColor: Color,
    val oldPrice: String,
    val oldPriceColor: Color,
)
