/*
 * Feeds three sample product variants (weight, piece and unit) to Compose previews, so each
 * preview that uses this provider is drawn once for each variant.
 */
package mx.garsanex.compose.cart

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.compose.products.givenProductVariantPiece
import mx.garsanex.compose.products.givenProductVariantUnit
import mx.garsanex.compose.products.givenProductVariantWeight

class ApproxPiecesProductCardProvider : PreviewParameterProvider<ProductVariantUi> {
    override val values: Sequence<ProductVariantUi> = sequenceOf(
        givenProductVariantWeight,
        givenProductVariantPiece,
        givenProductVariantUnit
    )
}
