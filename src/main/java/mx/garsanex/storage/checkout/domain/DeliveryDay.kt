/*
 * One delivery day with its display colors, a shipping method and its delivery hours.
 */
package mx.garsanex.storage.checkout.domain

data class DeliveryDay(
  val day: String,
  val date: String,
  val textColor: String,
  val backgroundColor: String,
  val shippingMethod: String,
  val deliveryHours: List<DeliveryHour>
)
