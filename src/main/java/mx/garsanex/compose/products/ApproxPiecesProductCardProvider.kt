/*
 * Feeds Compose previews three ProductVariantUi samples, givenProductVariantWeight,
 * givenProductVariantPiece and givenProductVariantUnit, so an annotated preview renders once per
 * sample, in listed order.
 */
package mx.garsanex.compose.products

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class ApproxPiecesProductCardProvider : PreviewParameterProvider<ProductVariantUi> {
    override val values: Sequence<ProductVariantUi> =
        sequenceOf(
            givenProductVariantWeight,
            givenProductVariantPiece,
            givenProductVariantUnit,
        )
}
