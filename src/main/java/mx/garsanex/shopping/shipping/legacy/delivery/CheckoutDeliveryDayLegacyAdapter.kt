/*
 * Feeds delivery-day items into a RecyclerView list, hands the current loyalty club state to each
 * row at bind time and remembers which position was last selected. A row marks itself selected
 * when tapped and calls the listener. The listener is then expected to call
 * updateSelectedDeliveryDay, which clears the previous row.
 */
package mx.garsanex.shopping.shipping.legacy.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import kotlin.properties.Delegates
import mx.garsanex.core.extensions.default
import mx.garsanex.shopping.databinding.ItemCheckoutDeliveryDayLegacyBinding
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState

class CheckoutDeliveryDayLegacyAdapter(
) : ListAdapter<DeliveryDayLegacy, CheckoutDeliveryDayLegacyViewHolder>(CheckoutDeliveryDayLegacyDiffCallback()) {

    companion object {

        /**
         * Row 0 is treated as the selected row after every new list, so the first switch to
         * another day clears item 0.
         */
        private const val DEFAULT_LAST_ITEM = 0
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created. Holders that
     * already exist keep the old value.
     */
    var onDayDeliveryListener: ((DeliveryDayLegacy, Int) -> Unit)? = null
    private var lastItemSelected = DEFAULT_LAST_ITEM

    /**
     * Any assignment, even of the same value, rebinds every row so each shipping label is worked
     * out again.
     */
    var loyaltyClubState: LoyaltyClubState by Delegates.observable(initialValue = LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE) { _, _, _ ->
        notifyItemRangeChanged(Int.default(), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutDeliveryDayLegacyViewHolder {
        val binding = ItemCheckoutDeliveryDayLegacyBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false
        )

        return CheckoutDeliveryDayLegacyViewHolder(
            binding = binding,
            onDayDeliveryListener = this.onDayDeliveryListener
        )
    }

    override fun onBindViewHolder(holder: CheckoutDeliveryDayLegacyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            deliveryDayLegacy = item,
            loyaltyClubState = loyaltyClubState
        )
    }

    override fun submitList(list: List<DeliveryDayLegacy>?) {
        super.submitList(list)
        // The reset runs as soon as the list is handed over, without waiting for the diff to
        // finish.
        this.lastItemSelected = DEFAULT_LAST_ITEM
    }

    fun updateSelectedDeliveryDay(position: Int) {
        // Tapping the current position does nothing. Otherwise only the old row is cleared and
        // redrawn, because the tapped row has already checked itself. Example: last 0, tap 3 gives
        // item 0 deselected, row 0 rebound, last set to 3.
        if (this.lastItemSelected != position) {
            getItem(this.lastItemSelected).selected = false
            notifyItemChanged(this.lastItemSelected)
            this.lastItemSelected = position
        }
    }

    fun clear() {
        submitList(list = emptyList())
    }
}
