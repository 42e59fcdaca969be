/*
 * Shows one active order's tracking summary in a RecyclerView row through orderTrackingView. A tap
 * anywhere on the row passes the bound order to an optional callback.
 */
package mx.garsanex.android.home.adapter.tracking

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemOrderTrackingLegacyBinding
import mx.garsanex.storage.orders.domain.ActiveOrderTracking

class OrderTrackingLegacyViewHolder(
    private val binding: ItemOrderTrackingLegacyBinding,
    private val orderTrackingListener: ((ActiveOrderTracking) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(activeOrderTracking: ActiveOrderTracking) {

        binding.orderTrackingView.show(
            description = activeOrderTracking.description,
            number = activeOrderTracking.number,
            deliveryDate = activeOrderTracking.deliveryDate,
            deliveryTime = activeOrderTracking.deliveryTime

        )

        // The listener is set again on every bind, so a recycled holder reports the order it most
        // recently bound. With a null callback, taps do nothing.
        binding.root.setOnClickListener {
            this@OrderTrackingLegacyViewHolder.orderTrackingListener?.invoke(activeOrderTracking)
        }
    }
}
