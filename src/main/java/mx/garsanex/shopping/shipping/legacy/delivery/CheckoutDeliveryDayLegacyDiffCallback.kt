/*
 * Tells the list differ how to compare delivery days. Rows are matched by their day value, and
 * their contents never count as equal, so every matched row is rebound on each new list.
 */
package mx.garsanex.shopping.shipping.legacy.delivery

import androidx.recyclerview.widget.DiffUtil
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy

class CheckoutDeliveryDayLegacyDiffCallback : DiffUtil.ItemCallback<DeliveryDayLegacy>() {
    override fun areItemsTheSame(
        oldDeliveryDayLegacy: DeliveryDayLegacy,
        newDeliveryDayLegacy: DeliveryDayLegacy
    ) = oldDeliveryDayLegacy.day == newDeliveryDayLegacy.day

    override fun areContentsTheSame(
        oldDeliveryDayLegacy: DeliveryDayLegacy,
        newDeliveryDayLegacy: DeliveryDayLegacy
    ) = false
}
