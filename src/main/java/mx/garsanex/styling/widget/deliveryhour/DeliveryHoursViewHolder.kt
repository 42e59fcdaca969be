/*
 * Renders one delivery-hour row in a RecyclerView: the hour range, a radio button, and one label
 * layout chosen from the hour's availability, cashback and loyalty flags and the user's club
 * membership. bind fills the text and checked state, then bindLabelsState picks exactly one
 * branch; each branch sets the visibility of shippingCostTextView, shippingFreeTextView,
 * labelAvailabilityLoyaltyView and logoLoyaltyImageView and enables or disables the row. Clicks on
 * the radio button or on the row mark the hour selected, both on screen and on the DeliveryHourUi
 * object, and report it with the adapter position to the optional listener.
 */
package mx.garsanex.styling.widget.deliveryhour

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemDeliveryHourBinding
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.deliveryday.DeliveryHourUi
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import mx.garsanex.styling.widget.loyalty.isLoyaltyClubJoined

/**
 * availableLoyaltyClubText is a string resource id, shown as the loyalty label only for users who
 * have not joined the club.
 */
class DeliveryHoursViewHolder(
    private val binding: ItemDeliveryHourBinding,
    private val onHourDeliveryListener: ((DeliveryHourUi, position: Int) -> Unit)?,
    private val availableLoyaltyClubText: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        deliveryHourUi: DeliveryHourUi,
        loyaltyClubState: LoyaltyClubStateUi
    ) {
        // The delivery_hour string is formatted with the start and end interval as its two
        // arguments.
        binding.hourTextView.text = itemView.context.getString(
            R.string.delivery_hour,
            deliveryHourUi.startInterval,
            deliveryHourUi.endInterval
        )
        binding.hourRadioButton.isChecked = deliveryHourUi.selected
        bindLabelsState(deliveryHourUi, loyaltyClubState.isLoyaltyClubJoined())
        // The radio handler acts only if the button is checked when it fires, while the row
        // handler acts only if it is not yet checked, so a row click on an already selected hour
        // does nothing.
        binding.hourRadioButton.setOnSingleClickListener {
            if (binding.hourRadioButton.isChecked) {
                updateSelectedDeliveryHour(deliveryHourUi)
            }
        }
        binding.root.setOnSingleClickListener {
            if (!binding.hourRadioButton.isChecked) {
                updateSelectedDeliveryHour(deliveryHourUi)
            }
        }
    }

    /**
     * Branches are tested in order and the first match wins. For an hour that is unavailable, open
     * to loyalty users and has cashback, a non-member gets the loyalty label with false, while a
     * member gets the cashback layout, because the cashback check comes before the member label
     * branch.
     */
    private fun bindLabelsState(deliveryHourUi: DeliveryHourUi, isLoyalty: Boolean) {
        when {
            deliveryHourUi.availableForLoyaltyUser && !deliveryHourUi.available && !isLoyalty -> bindLabelLoyalty(false)
            deliveryHourUi.isCashbackAvailable -> bindCashback(deliveryHourUi, isLoyalty)
            deliveryHourUi.availableForLoyaltyUser && !deliveryHourUi.available && isLoyalty -> bindLabelLoyalty(true)
            isLoyalty -> bindShippingLoyalty(deliveryHourUi)
            else -> bindShippingCost(deliveryHourUi)
        }
    }

    /**
     * With true the row stays enabled, shows the almost-sold text and the normal loyalty tag; with
     * false the row is disabled, shows availableLoyaltyClubText and the unavailable tag.
     */
    private fun bindLabelLoyalty(isLoyalty: Boolean) = with(binding) {
        labelAvailabilityLoyaltyView.bindHtmlText(itemView.context.getString(getAvailabilityLoyaltyText(isLoyalty)))
        bindItemAvailability(isLoyalty)
        bindImageLoyalty(isLoyalty)
        shippingCostTextView.hide()
        shippingFreeTextView.hide()
        labelAvailabilityLoyaltyView.visible()
    }

    private fun getAvailabilityLoyaltyText(isLoyalty: Boolean): Int = when {
        isLoyalty -> R.string.loyalty_club_almost_sold
        else -> availableLoyaltyClubText
    }

    /**
     * Members count loyalty-only availability as available and see the loyalty icon; non-members
     * depend on available alone and the icon is hidden.
     */
    private fun bindCashback(deliveryHourUi: DeliveryHourUi, isLoyalty: Boolean) = with(binding) {
        shippingCostTextView.text = deliveryHourUi.cashbackMessage
        if (isLoyalty) {
            shippingCostTextView.setTextColor(
                itemView.context.color(
                    getAvailabilityCashbackColor(deliveryHourUi.available || deliveryHourUi.availableForLoyaltyUser)
                )
            )
            bindItemAvailability(deliveryHourUi.available || deliveryHourUi.availableForLoyaltyUser)
            bindImageLoyalty(deliveryHourUi.available || deliveryHourUi.availableForLoyaltyUser)
        } else {
            shippingCostTextView.setTextColor(
                itemView.context.color(
                    getAvailabilityCashbackColor(deliveryHourUi.available)
                )
            )
            bindItemAvailability(deliveryHourUi.available)
            logoLoyaltyImageView.hide()
        }
        labelAvailabilityLoyaltyView.hide()
        shippingFreeTextView.hide()
        shippingCostTextView.visible()
    }

    /**
     * Cashback text uses colorPrimary when the hour counts as available, otherwise
     * greenUnavailable.
     */
    private fun getAvailabilityCashbackColor(available: Boolean): Int = when {
        available -> R.color.colorPrimary
        else -> R.color.greenUnavailable
    }

    /**
     * Shows the normal cost as HTML from shipping_cost_stroke in the disabled color, next to the
     * free label in gold, which is dimmer when the hour is not available even to members.
     */
    private fun bindShippingLoyalty(deliveryHourUi: DeliveryHourUi) = with(binding) {
        val cost = itemView.context.getString(
            R.string.shipping_cost_stroke,
            deliveryHourUi.shippingCost
        )
        shippingCostTextView.bindHtmlText(cost)
        shippingCostTextView.setTextColor(itemView.context.color(R.color.disabled_text_color))
        shippingFreeTextView.setTextColor(
            itemView.context.color(
                getAvailabilityShippingLoyaltyColor(
                    deliveryHourUi.available || deliveryHourUi.availableForLoyaltyUser
                )
            )
        )
        bindItemAvailability(deliveryHourUi.available || deliveryHourUi.availableForLoyaltyUser)
        bindImageLoyalty(deliveryHourUi.available || deliveryHourUi.availableForLoyaltyUser)
        labelAvailabilityLoyaltyView.hide()
        shippingFreeTextView.visible()
        shippingCostTextView.visible()
    }

    private fun getAvailabilityShippingLoyaltyColor(available: Boolean): Int = when {
        available -> R.color.loyalty_gold20
        else -> R.color.loyalty_gold10_offset50
    }

    /**
     * Only path for non-members without cashback or loyalty slots: shows either the free label or
     * the plain cost, both colored by availability.
     */
    private fun bindShippingCost(deliveryHourUi: DeliveryHourUi) = with(binding) {
        bindItemAvailability(deliveryHourUi.available)
        if (deliveryHourUi.isFree) {
            shippingFreeTextView.setTextColor(
                itemView.context.color(
                    getAvailabilityColor(deliveryHourUi.available)
                )
            )
            shippingCostTextView.hide()
            shippingFreeTextView.visible()
        } else {
            shippingCostTextView.text = deliveryHourUi.shippingCost
            shippingCostTextView.setTextColor(
                itemView.context.color(
                    getAvailabilityColor(deliveryHourUi.available)
                )
            )
            shippingFreeTextView.hide()
            shippingCostTextView.visible()
        }
        labelAvailabilityLoyaltyView.hide()
        logoLoyaltyImageView.hide()
    }

    /**
     * Root, radio button and hour text are always enabled or disabled together.
     */
    private fun bindItemAvailability(available: Boolean) = with(binding) {
        root.isEnabled = available
        hourRadioButton.isEnabled = available
        hourTextView.isEnabled = available
    }

    private fun bindImageLoyalty(available: Boolean) = with(binding) {
        logoLoyaltyImageView.setImageResource(getLoyaltyIcon(available))
        logoLoyaltyImageView.visible()
    }

    /**
     * Unavailable hours get the unavailable tag drawable, all others the normal tag.
     */
    private fun getLoyaltyIcon(available: Boolean): Int = when {
        !available -> R.drawable.loyalty_product_unavailable_tag
        else -> R.drawable.loyalty_product_tag
    }

    private fun getAvailabilityColor(available: Boolean): Int = when {
        available -> R.color.enabled_text_color
        else -> R.color.disabled_text_color
    }

    /**
     * Sets the selected flag on the passed model object as well as checking the button.
     * bindingAdapterPosition can be RecyclerView.NO_POSITION if the holder is no longer bound to
     * an item.
     */
    private fun updateSelectedDeliveryHour(deliveryHourUi: DeliveryHourUi) {
        binding.hourRadioButton.isChecked = true
        deliveryHourUi.selected = true
        onHourDeliveryListener?.invoke(deliveryHourUi, bindingAdapterPosition)
    }
}
