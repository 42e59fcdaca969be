/*
 * Supplies the preview with two options from givenGatewayPaymentMethodOptionUi, one built with
 * true and one with false, so both row states render.
 */
package mx.garsanex.compose.payments

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class GatewayPaymentMethodOptionPreviewParameterProvider :
    PreviewParameterProvider<PaymentMethodOptionUi.GatewayPaymentMethodOptionUi> {
    override val values: Sequence<PaymentMethodOptionUi.GatewayPaymentMethodOptionUi> =
        sequenceOf(
            givenGatewayPaymentMethodOptionUi(true),
            givenGatewayPaymentMethodOptionUi(false)
        )
}
