/*
 * Supplies Compose previews with two sample delivery hours, one without and one with the loyalty
 * club flag.
 */
package mx.garsanex.compose.deliveryhour

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class DeliveryDayUiPreviewParameterProvider : PreviewParameterProvider<DeliveryHourUi> {
    override val values = sequenceOf(
        givenDeliveryHourUi(isLoyaltyClub = false),
        givenDeliveryHourUi(isLoyaltyClub = true)
    )
}
