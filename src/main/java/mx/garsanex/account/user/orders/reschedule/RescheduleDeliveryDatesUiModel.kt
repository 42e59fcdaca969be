/*
 * Holds the state of the delivery-date reschedule screen: progress and continue-button flags,
 * available days, loyalty club data and any error.
 */
package mx.garsanex.account.user.orders.reschedule

import mx.garsanex.core.extensions.Text
import mx.garsanex.styling.widget.deliveryday.DeliveryDayUi
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi

data class RescheduleDeliveryDatesUiModel(
    val showProgress: Boolean,
    val enableContinueButton: Boolean,
    val deliveryDays: List<DeliveryDayUi>?,
    val loyaltyClubStateUi: LoyaltyClubStateUi?,
    val loyaltyClubSendFreeText: Text?,
    val exception: Exception?
)
