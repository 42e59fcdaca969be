/*
 * Immutable chip model; icon and value default to String.empty().
 */
package mx.garsanex.compose.chip

import mx.garsanex.core.extensions.empty

data class ChipUi(
    val text: String,
    val isSelected: Boolean,
    val icon: String = String.empty(),
    val value: String = String.empty()
)
