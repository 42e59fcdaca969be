/*
 * Holds one delivery day for display: date parts, hour slots, shipping cost, cashback values and a
 * mutable selection flag.
 */
package mx.garsanex.styling.widget.deliveryday

data class DeliveryDayUi(
    val year: String,
    val month: String,
    val weekDay: String,
    val day: Int,
    val hours: List<DeliveryHourUi>,
    val shippingMethodId: String,
    val shippingCost: String,
    var maxCashbackAmount: Double,
    var maxCashbackCurrency: String,
    var selected: Boolean = false
)
