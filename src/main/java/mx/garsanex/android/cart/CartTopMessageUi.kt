/*
 * Holds the text, colours and icon string for a cart top message.
 */
package mx.garsanex.android.cart

import androidx.compose.ui.graphics.Color

data class CartTopMessageUi(
    val text: String,
    val color: Color,
    val backgroundColor: Color,
    val icon: String,
)
