/*
 * Lists delivery days, diffing new lists with DeliveryDaysDiffCallback and binding each item with
 * the current loyalty club state. Selection is split between this adapter and its holders: a
 * holder marks the tapped day selected and calls onDayDeliveryListener, while
 * updateSelectedDeliveryDay clears the day stored by index in lastItemSelected.
 */
package mx.garsanex.styling.widget.deliveryday

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.databinding.ItemDeliveryDayBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import kotlin.properties.Delegates

class DeliveryDaysAdapter :
    ListAdapter<DeliveryDayUi, DeliveryDaysViewHolder>(DeliveryDaysDiffCallback()) {

    /**
     * Every assignment, even of an unchanged state, rebinds the whole item range so each cell
     * redraws its shipping label.
     */
    var loyaltyClubState: LoyaltyClubStateUi by
    Delegates.observable(LoyaltyClubStateUi.LOYALTY_CLUB_NOT_ELIGIBLE) { _, _, _ ->
        notifyItemRangeChanged(Int.default_(), itemCount)
    }

    private var lastItemSelected: Int = DEFAULT_LAST_ITEM
    var onDayDeliveryListener: ((day: DeliveryDayUi, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDaysViewHolder {
        val itemBinding = ItemDeliveryDayBinding.inflate(parent.layoutInflater, parent, false)
        // The listener is captured when the holder is created, so it must be assigned before the
        // list is first shown.
        return DeliveryDaysViewHolder(itemBinding, onDayDeliveryListener)
    }

    override fun onBindViewHolder(holder: DeliveryDaysViewHolder, position: Int) {
        val day = getItem(position)
        holder.bind(day, loyaltyClubState)
    }

    override fun submitList(list: List<DeliveryDayUi>?) {
        super.submitList(list)
        lastItemSelected = DEFAULT_LAST_ITEM // reset position selected
    }

    /**
     * Example: with day 0 selected and day 3 tapped, item 0 is set to selected false and redrawn,
     * and lastItemSelected becomes 3.
     */
    fun updateSelectedDeliveryDay(position: Int) {
        if (lastItemSelected != position) {
            getItem(lastItemSelected).selected = false
            notifyItemChanged(lastItemSelected)
            lastItemSelected = position
        }
    }

    fun clear() = submitList(listOf())

    companion object {
        private const val DEFAULT_LAST_ITEM = 0
    }
}
