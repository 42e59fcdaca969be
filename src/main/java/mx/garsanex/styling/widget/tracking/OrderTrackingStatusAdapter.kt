/*
 * Feeds a list of OrderStatusUi items into a RecyclerView. It inflates one item binding per view
 * holder and binds each item together with a flag computed from its position.
 */
package mx.garsanex.styling.widget.tracking

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.garsanex.core.extensions.one
import mx.garsanex.styling.databinding.ItemOrderTrackingStatusBinding
import mx.garsanex.styling.widget.RecyclerAdapter

internal class OrderTrackingStatusAdapter :
    RecyclerAdapter<OrderStatusUi, OrderTrackingStatusViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderTrackingStatusViewHolder {
        val binding = ItemOrderTrackingStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderTrackingStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderTrackingStatusViewHolder, position: Int) {
        // A null item skips binding. The second argument is true only when position equals size()
        // minus Int.one().
        item(position)?.let { orderStatusUi ->
            holder.bind(orderStatusUi, position == size() - Int.one())
        }
    }

    override fun getItemCount(): Int = size()

}
