/*
 * Diffs delivery hours by slot and never treats contents as unchanged, so matched rows rebind on
 * every list update.
 */
package mx.garsanex.styling.widget.deliveryhour

import androidx.recyclerview.widget.DiffUtil
import mx.garsanex.styling.widget.deliveryday.DeliveryHourUi

class DeliveryHoursDiffCallback : DiffUtil.ItemCallback<DeliveryHourUi>() {

    override fun areItemsTheSame(oldHour: DeliveryHourUi, newHour: DeliveryHourUi): Boolean {
        // Equal slot strings count as the same row.
        return oldHour.slot == newHour.slot
    }

    override fun areContentsTheSame(oldHour: DeliveryHourUi, newHour: DeliveryHourUi): Boolean {
        return false
    }
}
