/*
 * Feeds Compose previews three product card parameters, so one preview is drawn per value.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ProductCardParameterProvider : PreviewParameterProvider<ProductCardParameter> {

    /**
     * Builds a new sequence on each read: two available entries, then one unavailable.
     */
    override val values: Sequence<ProductCardParameter>
        get() = sequenceOf(
            ProductCardParameter(isAvailable = true),
            ProductCardParameter(isAvailable = true),
            ProductCardParameter(isAvailable = false)
        )
}
