package mx.garsanex.compose.orders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import mx.garsanex.styling.widget.order.OrderSummaryUiModel

/**
 * Order summaries of a user outside the loyalty club.
 */
class OrderSummaryModelNoLoyaltyProvider : PreviewParameterProvider<OrderSummaryUiModel> {
    override val values = sequenceOf(givenOrderSummaryUiModel(isLoyaltyClub = false))
}

/**
 * Order summaries of a loyalty club member.
 */
class OrderSummaryModelLoyaltyProvider : PreviewParameterProvider<OrderSummaryUiModel> {
    override val values = sequenceOf(givenOrderSummaryUiModel(isLoyaltyClub = true))
}
