/*
 * Matches hour rows by slot and always reports their contents as different. Every row whose slot
 * survives into a new list is therefore rebound, not kept, and picks up any change in selection or
 * cost.
 */
package mx.garsanex.shopping.shipping.legacy.delivery

import androidx.recyclerview.widget.DiffUtil
import mx.garsanex.storage.checkout.domain.DeliveryHourLegacy

class CheckoutDeliveryHourLegacyDiffCallback : DiffUtil.ItemCallback<DeliveryHourLegacy>() {
    override fun areItemsTheSame(
        oldDeliveryHourLegacy: DeliveryHourLegacy,
        newDeliveryHourLegacy: DeliveryHourLegacy
    ) = oldDeliveryHourLegacy.slot == newDeliveryHourLegacy.slot

    override fun areContentsTheSame(
        oldDeliveryHourLegacy: DeliveryHourLegacy,
        newDeliveryHourLegacy: DeliveryHourLegacy
    ) = false
}
