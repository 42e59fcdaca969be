/*
 * Feeds delivery-hour slots into a RecyclerView list in the same way the day adapter does. It
 * differs in two ways: no slot starts out selected, and each row holder also receives a loyalty
 * club text value.
 */
package mx.garsanex.shopping.shipping.legacy.delivery

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import kotlin.properties.Delegates
import mx.garsanex.core.extensions.default
import mx.garsanex.shopping.databinding.ItemCheckoutDeliveryHourLegacyBinding
import mx.garsanex.storage.checkout.domain.DeliveryHourLegacy
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.styling.extension.layoutInflater

class CheckoutDeliveryHourLegacyAdapter(
) : ListAdapter<DeliveryHourLegacy, CheckoutDeliveryHourLegacyViewHolder>(CheckoutDeliveryHourLegacyDiffCallback()) {

    companion object {
        /**
         * -1 means no slot is selected, which is the state after every submitList.
         */
        private const val DEFAULT_LAST_ITEM = -1
    }

    var onHourDeliveryListener: ((DeliveryHourLegacy, Int) -> Unit)? = null
    private var lastItemSelected = DEFAULT_LAST_ITEM

    /**
     * Any assignment rebinds every row.
     */
    var loyaltyClubState: LoyaltyClubState by Delegates.observable(initialValue = LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE) { _, _, _ ->
        notifyItemRangeChanged(Int.default(), itemCount)
    }

    /**
     * Like the listener, this is copied into each holder when the holder is created, so it must be
     * set before rows are built.
     */
    var availableLoyaltyClubText: Int = Int.default()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutDeliveryHourLegacyViewHolder {
        val binding = ItemCheckoutDeliveryHourLegacyBinding.inflate(
            /* inflater = */ parent.layoutInflater,
            /* parent = */ parent,
            /* attachToParent = */ false
        )

        return CheckoutDeliveryHourLegacyViewHolder(
            binding = binding,
            onHourDeliveryListener = this.onHourDeliveryListener,
            availableLoyaltyClubText = this.availableLoyaltyClubText
        )
    }

    override fun onBindViewHolder(holder: CheckoutDeliveryHourLegacyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            deliveryHourLegacy = item,
            loyaltyClubState = loyaltyClubState
        )
    }

    override fun submitList(list: List<DeliveryHourLegacy>?) {
        super.submitList(list)
        this.lastItemSelected = DEFAULT_LAST_ITEM
    }

    fun updateSelectedDeliveryHour(position: Int) {
        if (this.lastItemSelected != position) {
            // The guard skips clearing on the first pick after a new list, since there is no
            // earlier row. Example: last -1, tap 2 clears nothing and sets last to 2. Then tap 5
            // deselects slot 2 and redraws it.
            if (this.lastItemSelected > -1) {
                getItem(this.lastItemSelected).selected = false
                notifyItemChanged(this.lastItemSelected)
            }
            this.lastItemSelected = position
        }
    }

    fun clear() {
        submitList(list = emptyList())
    }
}
