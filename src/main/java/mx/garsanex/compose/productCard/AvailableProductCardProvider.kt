/*
 * Supplies Compose previews with two Boolean parameters, true then false, so each preview renders
 * once per value.
 */
package mx.garsanex.compose.productCard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AvailableProductCardProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
