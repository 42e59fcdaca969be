/*
 * Draws one delivery day cell: week day, day number styled by the selected flag, and a shipping
 * label underneath. Tapping an unchecked day marks the view and the model selected in place, then
 * hands the day and its adapter position to the listener the adapter supplied. The shipping label
 * takes one of three looks, chosen in a fixed priority order.
 */
package mx.garsanex.styling.widget.deliveryday

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemDeliveryDayBinding
import mx.garsanex.styling.extension.clearDrawables
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.font
import mx.garsanex.styling.extension.setDrawableTop
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import mx.garsanex.styling.widget.loyalty.isLoyaltyClubJoined

class DeliveryDaysViewHolder(
    private val binding: ItemDeliveryDayBinding,
    private val onDayDeliveryDayListener: ((day: DeliveryDayUi, position: Int) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(deliveryDay: DeliveryDayUi, loyaltyClubState: LoyaltyClubStateUi) {
        binding.weekDayTextView.text = deliveryDay.weekDay
        binding.dayTextView.text = deliveryDay.day.toString()
        binding.dayTextView.typeface = when (deliveryDay.selected) {
            true -> itemView.context.font(R.font.worksans_bold)
            false -> itemView.context.font(R.font.worksans_regular)
        }
        binding.dayTextView.isChecked = deliveryDay.selected
        // The click listener is replaced on every bind so it acts on the day now bound, and a
        // checked cell ignores taps so the same day is not reported twice.
        binding.dayTextView.setOnSingleClickListener {
            if (!binding.dayTextView.isChecked) {
                updateSelectedDeliveryDay(deliveryDay)
            }
        }
        handleCheckoutDeliveryStates(deliveryDay, loyaltyClubState)
    }

    /**
     * Updates the view directly for instant feedback, and sets the model flag so later rebinds
     * keep the day shown as selected.
     */
    private fun updateSelectedDeliveryDay(deliveryDay: DeliveryDayUi) {
        binding.dayTextView.typeface = itemView.context.font(R.font.worksans_bold)
        binding.dayTextView.isChecked = true
        deliveryDay.selected = true
        // bindingAdapterPosition can be RecyclerView.NO_POSITION while the item is being removed
        // or an update is pending.
        onDayDeliveryDayListener?.invoke(deliveryDay, bindingAdapterPosition)
    }

    /**
     * Cashback wins over loyalty free shipping, which wins over the plain cost; for example, an
     * amount of 15.0 with a joined club shows the cashback label.
     */
    private fun handleCheckoutDeliveryStates(
        deliveryDay: DeliveryDayUi,
        loyaltyClubState: LoyaltyClubStateUi
    ) =
        when {
            // The label text is the day's maxCashbackCurrency value.
            deliveryDay.maxCashbackAmount > Double.default_() -> applyCashback(deliveryDay.maxCashbackCurrency)
            loyaltyClubState.isLoyaltyClubJoined() -> applyFreeShippingLoyalty()
            else -> applyShippingCost(deliveryDay.shippingCost)
        }

    private fun applyCashback(maxCashbackAvailable: String) {
        with(binding.shippingCostTextView) {
            text = maxCashbackAvailable
            setTextColor(itemView.context.color(R.color.orange_color))
            typeface = itemView.context.font(R.font.worksans_medium)
            setDrawableTop(R.drawable.ic_gift)
        }
    }

    private fun applyFreeShippingLoyalty() {
        with (binding.shippingCostTextView) {
            text = itemView.context.getText(R.string.free)
            setTextColor(itemView.context.color(R.color.loyalty_gold10))
            typeface = itemView.context.font(R.font.worksans_medium)
            setDrawableTop(R.drawable.ic_loyalty_justo_gold)
        }
    }

    /**
     * Each branch sets text, color, font and icon, and clearDrawables removes any icon that a
     * recycled view kept from another branch.
     */
    private fun applyShippingCost(shippingCost: String) {
        with (binding.shippingCostTextView) {
            text = shippingCost
            setTextColor(itemView.context.color(R.color.gray))
            typeface = itemView.context.font(R.font.worksans_regular)
            clearDrawables()
        }
    }
}
