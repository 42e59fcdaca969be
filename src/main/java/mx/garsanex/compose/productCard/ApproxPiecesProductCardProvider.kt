package mx.garsanex.compose.productCard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Provider para ApproxPiecesProductCard - Proporciona variantes por peso, pieza y unidad
 */
class ApproxPiecesProductCardProvider : PreviewParameterProvider<ProductVariantUi> {
    /**
     * Each value renders its own preview: weight, piece and unit variants, in order.
     */
    override val values = sequenceOf(
        givenProductVariantWeight,
        givenProductVariantPiece,
        givenProductVariantUnit
    )
}
