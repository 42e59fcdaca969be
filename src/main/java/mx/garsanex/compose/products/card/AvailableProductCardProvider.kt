package mx.garsanex.compose.products.card

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * A [PreviewParameterProvider] that provides a sequence of boolean values indicating
 * the availability of a product card for preview purposes in the UI.
 * @see PreviewParameterProvider
 */
class AvailableProductCardProvider : PreviewParameterProvider<Boolean> {
    /**
     * Yields two previews in this order: available (true), then unavailable (false).
     */
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
