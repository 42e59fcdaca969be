/*
 * Pairs a DeliveryDayUi with an availableDeliveryHourIndex integer as one value.
 */
package mx.garsanex.styling.widget.deliveryday

data class SelectDeliveryDayUi(
    val deliveryDay: DeliveryDayUi,
    val availableDeliveryHourIndex: Int
)
