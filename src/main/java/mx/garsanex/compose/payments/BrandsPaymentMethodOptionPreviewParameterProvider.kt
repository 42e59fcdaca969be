/*
 * Feeds the preview one active and one inactive sample, so both the tappable and the dimmed states
 * render.
 */
package mx.garsanex.compose.payments

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class BrandsPaymentMethodOptionPreviewParameterProvider : PreviewParameterProvider<PaymentMethodOptionUi.BrandsPaymentMethodOptionUi> {
    override val values = sequenceOf(
        givenBrandsPaymentMethodFullRowOptionUi(isActive = true),
        givenBrandsPaymentMethodFullRowOptionUi(isActive = false)
    )
}
