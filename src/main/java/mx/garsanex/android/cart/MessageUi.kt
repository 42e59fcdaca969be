/*
 * Groups an image string, a text, and the Compose Color for that text.
 */
package mx.garsanex.android.cart

import androidx.compose.ui.graphics.Color

data class MessageUi(
    val image: String,
    val text: String,
    val textColor: Color
)
