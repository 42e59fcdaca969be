/*
 * Binds one delivery-hour row of a RecyclerView: it writes the time interval and checked state,
 * then picks one label scheme (loyalty-only label, cashback, member shipping, plain cost) in
 * bindLabelsState. Each scheme sets the visibility of the loyalty label, cost text, free text and
 * loyalty logo, so a recycled row keeps nothing from an earlier item. Each scheme also enables or
 * disables the row through bindItemAvailability. A click on the radio button or the row goes to
 * updateSelectedDeliveryHour, which marks the model item as selected and passes it, with its
 * adapter position, to the optional listener.
 */
package mx.garsanex.shopping.shipping.legacy.delivery

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ItemCheckoutDeliveryHourLegacyBinding
import mx.garsanex.storage.checkout.domain.DeliveryHourLegacy
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

/**
 * availableLoyaltyClubText is a string resource id, shown only to non-members on slots reserved
 * for loyalty users; with a null listener, a click still checks the radio button and sets the
 * model's selected flag.
 */
class CheckoutDeliveryHourLegacyViewHolder(
    private val binding: ItemCheckoutDeliveryHourLegacyBinding,
    private val onHourDeliveryListener: ((DeliveryHourLegacy, Int) -> Unit)?,
    private val availableLoyaltyClubText: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set again on every bind, so their lambdas always capture the item bound to
     * this holder now, not one from before recycling.
     */
    fun bind(deliveryHourLegacy: DeliveryHourLegacy, loyaltyClubState: LoyaltyClubState) {

        with(binding) {
            hourTextView.text =
                itemView.context.getString(
                    R.string.delivery_hour,
                    deliveryHourLegacy.startInterval,
                    deliveryHourLegacy.endInterval
                )
            hourRadioButton.isChecked = deliveryHourLegacy.selected
            bindLabelsState(deliveryHourLegacy, loyaltyClubState.isLoyaltyClubJoined())

            // The radio listener acts only when the button is checked, and the row listener only
            // when it is not, so each click path reaches updateSelectedDeliveryHour under opposite
            // states.
            hourRadioButton.setOnSingleClickListener {
                if (hourRadioButton.isChecked) updateSelectedDeliveryHour(deliveryHourLegacy)
            }

            root.setOnSingleClickListener {
                if (!hourRadioButton.isChecked) updateSelectedDeliveryHour(deliveryHourLegacy)
            }
        }
    }

    /**
     * Order decides the result: for a slot with availableForLoyaltyUser=true, available=false and
     * cashback, a non-member gets bindLabelLoyalty(false) from the first branch, but a member gets
     * bindCashback, because cashback is checked before the member loyalty-only branch.
     */
    private fun bindLabelsState(deliveryHourLegacy: DeliveryHourLegacy, isLoyalty: Boolean) {
        when {
            deliveryHourLegacy.availableForLoyaltyUser && !deliveryHourLegacy.available && !isLoyalty -> {
                bindLabelLoyalty(false)
            }

            deliveryHourLegacy.isCashbackAvailable -> {
                bindCashback(deliveryHourLegacy, isLoyalty)
            }

            deliveryHourLegacy.availableForLoyaltyUser && !deliveryHourLegacy.available && isLoyalty -> {
                bindLabelLoyalty(true)
            }

            isLoyalty -> {
                bindShippingLoyalty(deliveryHourLegacy)
            }

            else -> {
                bindShippingCost(deliveryHourLegacy)
            }
        }

    }

    /**
     * The flag drives three things together: non-members get availableLoyaltyClubText, a disabled
     * row and the out-of-stock icon, while members get the almost-sold text, an enabled row and
     * the club badge.
     */
    private fun bindLabelLoyalty(isLoyalty: Boolean) {
        with(binding) {
            labelAvailabilityLoyaltyView.bindHtmlText(
                itemView.context.getString(getAvailabilityLoyaltyText(isLoyalty))
            )

            bindItemAvailability(isLoyalty)

            bindImageLoyalty(isLoyalty)

            shippingCostTextView.hide()
            shippingFreeTextView.hide()
            labelAvailabilityLoyaltyView.visible()
        }
    }

    private fun getAvailabilityLoyaltyText(isLoyalty: Boolean) =
        if (isLoyalty) R.string.loyalty_club_almost_sold else availableLoyaltyClubText

    /**
     * Members count a loyalty-only slot as available for colour, enabling and icon; for
     * non-members only available counts, and the loyalty logo is hidden.
     */
    private fun bindCashback(deliveryHourLegacy: DeliveryHourLegacy, isLoyalty: Boolean) {
        with(binding) {
            shippingCostTextView.text = deliveryHourLegacy.cashbackMessage

            if (isLoyalty) {
                shippingCostTextView.setTextColor(
                    itemView.context.color(
                        getAvailabilityCashbackColor(
                            deliveryHourLegacy.available || deliveryHourLegacy.availableForLoyaltyUser
                        )
                    )
                )

                bindItemAvailability(
                    deliveryHourLegacy.available || deliveryHourLegacy.availableForLoyaltyUser
                )

                bindImageLoyalty(
                    deliveryHourLegacy.available || deliveryHourLegacy.availableForLoyaltyUser
                )
            } else {
                shippingCostTextView.setTextColor(
                    itemView.context.color(
                        getAvailabilityCashbackColor(
                            deliveryHourLegacy.available
                        )
                    )
                )

                bindItemAvailability(deliveryHourLegacy.available)

                logoLoyaltyImageView.hide()
            }

            labelAvailabilityLoyaltyView.hide()
            shippingFreeTextView.hide()
            shippingCostTextView.visible()
        }
    }

    /**
     * Reached only for members when no earlier branch matched; the cost text always uses the
     * not-available colour, while the free label's colour follows availability, counting
     * loyalty-only slots as available.
     */
    private fun bindShippingLoyalty(deliveryHourLegacy: DeliveryHourLegacy) {
        with(binding) {
            val shippingCost = itemView.context.getString(
                R.string.shipping_cost_value,
                deliveryHourLegacy.shippingCost
            )
            // The cost string is formatted from a resource and bound as HTML, unlike
            // bindShippingCost, which sets the raw shippingCost text.
            shippingCostTextView.bindHtmlText(shippingCost)
            shippingCostTextView.setTextColor(
                itemView.context.color(R.color.shopping_checkout_delivery_option_is_not_available)
            )

            shippingFreeTextView.setTextColor(
                itemView.context.color(
                    getAvailabilityShippingLoyaltyColor(
                        deliveryHourLegacy.available || deliveryHourLegacy.availableForLoyaltyUser
                    )
                )
            )

            bindItemAvailability(
                deliveryHourLegacy.available || deliveryHourLegacy.availableForLoyaltyUser
            )

            bindImageLoyalty(
                deliveryHourLegacy.available || deliveryHourLegacy.availableForLoyaltyUser
            )

            labelAvailabilityLoyaltyView.hide()
            shippingFreeTextView.visible()
            shippingCostTextView.visible()
        }
    }

    /**
     * Non-member default path: only available enables the row, and isFree decides which single
     * label shows; both labels use the same availability colour.
     */
    private fun bindShippingCost(deliveryHourLegacy: DeliveryHourLegacy) {
        with(binding) {
            bindItemAvailability(deliveryHourLegacy.available)

            if (deliveryHourLegacy.isFree) {
                shippingFreeTextView.setTextColor(
                    itemView.context.color(getAvailabilityColor(deliveryHourLegacy.available))
                )
                shippingCostTextView.hide()
                shippingFreeTextView.visible()
            } else {
                shippingCostTextView.text = deliveryHourLegacy.shippingCost
                shippingCostTextView.setTextColor(
                    itemView.context.color(getAvailabilityColor(deliveryHourLegacy.available))
                )
                shippingFreeTextView.hide()
                shippingCostTextView.visible()
            }

            labelAvailabilityLoyaltyView.hide()
            logoLoyaltyImageView.hide()
        }
    }

    /**
     * The root, radio button and hour text are always enabled or disabled together, so the row
     * looks the same across all of them.
     */
    private fun bindItemAvailability(isAvailable: Boolean) {
        with(binding) {
            root.isEnabled = isAvailable
            hourRadioButton.isEnabled = isAvailable
            hourTextView.isEnabled = isAvailable
        }
    }

    /**
     * Sets the icon and always makes the logo visible; callers hide it directly when it should not
     * show.
     */
    private fun bindImageLoyalty(isAvailable: Boolean) {
        with(binding) {
            logoLoyaltyImageView.setImageResource(getLoyaltyIcon(isAvailable))
            logoLoyaltyImageView.visible()
        }
    }

    /**
     * Only this item's selected flag is set here; the listener gets the item and
     * bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) if the holder is no longer
     * bound.
     */
    private fun updateSelectedDeliveryHour(deliveryHourLegacy: DeliveryHourLegacy) {
        with(binding) {
            hourRadioButton.isChecked = true
            deliveryHourLegacy.selected = true
        }
        onHourDeliveryListener?.invoke(deliveryHourLegacy, bindingAdapterPosition)
    }

    private fun getAvailabilityCashbackColor(isAvailable: Boolean) = if (isAvailable)
        R.color.shopping_checkout_delivery_option_have_cashback
    else
        R.color.shopping_checkout_delivery_option_cashback_is_not_available

    /**
     * Used only by bindShippingCost, for both the free and the paid label.
     */
    private fun getAvailabilityColor(isAvailable: Boolean) = if (isAvailable)
        R.color.shopping_checkout_delivery_option_is_free
    else
        R.color.shopping_checkout_delivery_option_is_not_available

    private fun getAvailabilityShippingLoyaltyColor(isAvailable: Boolean) = if (isAvailable)
        R.color.shopping_checkout_delivery_option_is_shipping_loyalty
    else
        R.color.shopping_checkout_delivery_option_is_shipping_loyalty_is_not_available

    /**
     * Picks the club badge for an available slot and the out-of-stock icon otherwise.
     */
    private fun getLoyaltyIcon(isAvailable: Boolean) = if (isAvailable)
        R.drawable.home_badge_icon_loyalty_club
    else
        R.drawable.shopping_checkout_delivery_loyalty_out_off_stock
}
