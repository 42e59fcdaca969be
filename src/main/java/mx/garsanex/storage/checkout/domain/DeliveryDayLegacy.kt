/*
 * Holds one delivery day as string date parts plus its hour slots, shipping cost, cashback cap and
 * a mutable selected flag.
 */
package mx.garsanex.storage.checkout.domain

data class DeliveryDayLegacy(
    val year: String,
    val month: String,
    val weekDay: String,
    val day: Int,
    val hours: List<DeliveryHourLegacy>,
    val shippingMethodId: String,
    val shippingCost: String,
    var maxCashbackAmount: Double,
    var maxCashbackCurrency: String,
    var selected: Boolean = false,
)
