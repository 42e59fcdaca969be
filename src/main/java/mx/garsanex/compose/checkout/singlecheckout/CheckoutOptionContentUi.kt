/*
 * Option text with colors that default to neutral160 for text and neutral00 for the background.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.ui.graphics.Color

import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160

data class CheckoutOptionContentUi(
    var text: String,
    val textColor: Color = neutral160,
    val backgroundColor: Color = neutral00
)
