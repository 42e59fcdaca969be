/*
 * Binds DeliveryHourUi items into DeliveryHoursViewHolder rows. Each holder gets the listener and
 * availableLoyaltyClubText at creation and the current loyalty state at bind time. Holders keep
 * those creation-time values, so both must be set before rows are created.
 * updateSelectedDeliveryHour clears the previous item's selected flag and redraws that row.
 * submitList resets the tracked index, so tracking starts over with each new list.
 */
package mx.garsanex.styling.widget.deliveryhour

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import kotlin.properties.Delegates
import mx.garsanex.core.extensions.default
import mx.garsanex.styling.databinding.ItemDeliveryHourBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.deliveryday.DeliveryHourUi
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi

class DeliveryHoursAdapter : ListAdapter<DeliveryHourUi, DeliveryHoursViewHolder>(DeliveryHoursDiffCallback()) {

    companion object {
        private const val DEFAULT_LAST_ITEM = -1
    }

    /**
     * Every assignment fires this callback, even one with an unchanged value, and it rebinds all
     * current rows.
     */
    var loyaltyClubState: LoyaltyClubStateUi by Delegates.observable(initialValue = LoyaltyClubStateUi.LOYALTY_CLUB_NOT_ELIGIBLE) { _, _, _ ->
        notifyItemRangeChanged(Int.default(), itemCount)
    }

    var onHourDeliveryListener: ((DeliveryHourUi, Int) -> Unit)? = null

    /**
     * -1 means no hour is tracked; other values index the current list.
     */
    private var lastItemSelected = DEFAULT_LAST_ITEM
    var availableLoyaltyClubText = Int.default()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryHoursViewHolder {
        val binding = ItemDeliveryHourBinding.inflate(parent.layoutInflater, parent, false)
        return DeliveryHoursViewHolder(binding,
            onHourDeliveryListener,
            availableLoyaltyClubText)
    }

    override fun onBindViewHolder(holder: DeliveryHoursViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, loyaltyClubState)
    }

    override fun submitList(list: List<DeliveryHourUi>?) {
        super.submitList(list)
        lastItemSelected = DEFAULT_LAST_ITEM
    }

    /**
     * Only the old item's flag is cleared here; the new position is recorded but its item is not
     * changed.
     */
    fun updateSelectedDeliveryHour(position: Int) {
        if (lastItemSelected != position) {
            if (lastItemSelected > -1) {
                getItem(lastItemSelected).selected = false
                notifyItemChanged(lastItemSelected)
            }
            lastItemSelected = position
        }
    }

    fun clear() {
        submitList(emptyList())
    }
}
