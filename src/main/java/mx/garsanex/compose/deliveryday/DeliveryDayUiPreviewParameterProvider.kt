/*
 * Supplies two preview variants of a delivery day, unselected then selected, so a parameterized
 * preview renders both card states.
 */
package mx.garsanex.compose.deliveryday

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class DeliveryDayUiPreviewParameterProvider : PreviewParameterProvider<DeliveryDayUi> {
    override val values = sequenceOf(
        givenDeliveryDayUi(
            isSelected = false,
        ),
        givenDeliveryDayUi(
            isSelected = true,
        ),
    )
}
