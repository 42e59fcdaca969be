/*
 * Styled text for one label; icon falls back to String.empty() when omitted.
 */
package mx.garsanex.compose.checkout

import androidx.compose.ui.graphics.Color

import mx.garsanex.core.extensions.empty

data class LabelComponentUi(
    val text: String,
    val textColor: Color,
    val backgroundColor: Color,
    val icon: String = String.empty()
)
