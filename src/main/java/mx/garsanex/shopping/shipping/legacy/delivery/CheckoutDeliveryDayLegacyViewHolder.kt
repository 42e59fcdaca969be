/*
 * Draws one delivery-day row: the week day and day number, a checked state and font that follow
 * the model's selected flag, and a shipping label chosen from cashback, loyalty or plain cost.
 * Tapping an unchecked day marks both the view and the model as selected. It then reports the item
 * and its adapter position to the listener. The adapter is left to clear the previously selected
 * day.
 */
package mx.garsanex.shopping.shipping.legacy.delivery

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.default
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ItemCheckoutDeliveryDayLegacyBinding
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.styling.extension.clearDrawables
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.font
import mx.garsanex.styling.extension.setDrawableTop
import mx.garsanex.styling.extension.setOnSingleClickListener

class CheckoutDeliveryDayLegacyViewHolder(
    private val binding: ItemCheckoutDeliveryDayLegacyBinding,
    private val onDayDeliveryListener: ((DeliveryDayLegacy, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(deliveryDayLegacy: DeliveryDayLegacy, loyaltyClubState: LoyaltyClubState) {
        with(binding) {
            weekDayTextView.text = deliveryDayLegacy.weekDay
            dayTextView.text = deliveryDayLegacy.day.toString()
            dayTextView.typeface = itemView.context.font(if (deliveryDayLegacy.selected) R.font.exo_medium else R.font.exo_semibold)
            dayTextView.isChecked = deliveryDayLegacy.selected
            // The click handler is replaced on every bind and captures the current item, so a
            // recycled view never reports a stale day. Tapping a day that is already checked is
            // ignored.
            dayTextView.setOnSingleClickListener {
                if (!dayTextView.isChecked) updateSelectedDeliveryDay(deliveryDayLegacy)
            }
        }

        handleCheckoutDeliveryStates(
            deliveryDayLegacy = deliveryDayLegacy,
            loyaltyClubState = loyaltyClubState
        )
    }

    /**
     * Changes the view directly instead of waiting for a rebind, so the tapped row shows as
     * selected at once. bindingAdapterPosition is read at tap time, so it gives the row's current
     * place in the adapter.
     */
    private fun updateSelectedDeliveryDay(deliveryDayLegacy: DeliveryDayLegacy) {
        with(binding) {
            dayTextView.typeface = itemView.context.font(R.font.exo_medium)
            dayTextView.isChecked = true
            deliveryDayLegacy.selected = true
            onDayDeliveryListener?.invoke(deliveryDayLegacy, bindingAdapterPosition)
        }
    }

    /**
     * The first match wins: cashback above Double.default() beats loyalty membership, which beats
     * the plain shipping cost. Example: maxCashbackAmount 20.0 for a joined member shows the
     * cashback text, not the free label.
     */
    private fun handleCheckoutDeliveryStates(deliveryDayLegacy: DeliveryDayLegacy, loyaltyClubState: LoyaltyClubState) = with(binding) {
        when {
            deliveryDayLegacy.maxCashbackAmount > Double.default() -> applyCashback(maxCashbackAvailable = deliveryDayLegacy.maxCashbackCurrency)
            loyaltyClubState.isLoyaltyClubJoined() -> applyFreeShippingLoyalty()
            else -> applyShippingCost(shippingCost = deliveryDayLegacy.shippingCost)
        }
    }

    /**
     * Each apply function sets the text, color, font and top drawable together, so a recycled
     * label never keeps styling from another state.
     */
    private fun applyCashback(maxCashbackAvailable: String) = with(binding.shippingCostTextView) {
        text = maxCashbackAvailable
        setTextColor(itemView.context.color(mx.garsanex.styling.R.color.red))
        typeface = itemView.context.font(R.font.exo_bold)
        setDrawableTop(drawableId = mx.garsanex.styling.R.drawable.ic_gift_black)
    }

    private fun applyFreeShippingLoyalty() = with(binding.shippingCostTextView) {
        text = itemView.context.getText(R.string.label_free)
        setTextColor(itemView.context.color(mx.garsanex.styling.R.color.data_green))
        typeface = itemView.context.font(R.font.exo_bold)
        setDrawableTop(drawableId = R.drawable.ic_label_tag)
    }

    private fun applyShippingCost(shippingCost: String) = with(binding.shippingCostTextView) {
        text = shippingCost
        setTextColor(itemView.context.color(mx.garsanex.styling.R.color.dark_gray))
        typeface = itemView.context.font(R.font.exo_semibold)
        clearDrawables()
    }
}
