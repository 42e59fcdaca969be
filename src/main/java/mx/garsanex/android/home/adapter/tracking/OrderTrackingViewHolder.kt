/*
 * Shows the latest order tracking status as a Compose card inside a RecyclerView row. bind turns
 * the domain status into its UI model, wraps the card in JustoTheme, and passes both optional
 * callbacks through unchanged.
 */
package mx.garsanex.android.home.adapter.tracking

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.home.adapter.tracking.data.toActiveOrderTrackingUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.orderTracking.ActiveOrderTrackingUi
import mx.garsanex.compose.orderTracking.OrderTrackingCard
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus

class OrderTrackingViewHolder(
    private val composeView: ComposeView,
    private val onOrderTrackingListener: ((ActiveOrderTrackingUi) -> Unit)?,
    private val onRescheduleClickListener: ((ActiveOrderTrackingUi) -> Unit)?
) :
    RecyclerView.ViewHolder(composeView) {

    /**
     * A null status skips setContent, so the view keeps any content from an earlier bind.
     */
    fun bind(lastOrderTrackingStatus: LastOrderTrackingStatus?) =
        lastOrderTrackingStatus?.let {
            composeView.setContent {
                JustoTheme {
                    OrderTrackingCard(
                        lastOrderTrackingStatus.toActiveOrderTrackingUi(),
                        onOrderTrackingUiListener = onOrderTrackingListener,
                        onRescheduleClickListener = onRescheduleClickListener
                    )
                }
            }
        }

}
