/*
 * Pairs one delivery day with an availableDeliveryHourIndex value.
 */
package mx.garsanex.shopping.shipping

import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy

data class DeliveryDayLegacyUiModel(val deliveryDayLegacy: DeliveryDayLegacy,
                                    val availableDeliveryHourIndex: Int)
