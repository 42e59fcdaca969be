/*
 * Holds a cart item label's text, Compose colors and icon URL.
 */
package mx.garsanex.android.cart

import androidx.compose.ui.graphics.Color

data class CartItemTag(
    val text: String,
    val textColor: Color,
    val backgroundColor: Color,
    val iconUrl: String
)
