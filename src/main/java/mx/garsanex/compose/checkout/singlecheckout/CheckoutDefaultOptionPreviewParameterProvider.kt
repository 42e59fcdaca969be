/*
 * Supplies Compose previews with two default-option samples, built by the two given helper
 * functions.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CheckoutDefaultOptionPreviewParameterProvider : PreviewParameterProvider<CheckoutOptionUi.CheckoutDefaultOptionUi> {

    /**
     * Each value in this sequence renders as its own preview, in this order.
     */
    override val values = sequenceOf(
        givenCheckoutDefaultOptionUi(),
        givenCheckoutDefaultOptionUiWithTag(),
    )
}
