/*
 * A LinearLayout that inflates a layout holding a RecyclerView and attaches an
 * OrderTrackingStatusAdapter to it during construction. Each list passed to setOrderStatus is
 * forwarded to that adapter's set.
 */
package mx.garsanex.styling.widget.tracking

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import mx.garsanex.styling.databinding.OrderTrackingStatusViewBinding
import mx.garsanex.styling.extension.getLayoutInflater

class OrderTrackingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: OrderTrackingStatusViewBinding =
        OrderTrackingStatusViewBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Created lazily, but its first access happens in init, so the adapter exists as soon as the
     * view is constructed.
     */
    private val orderTrackingStatusAdapter: OrderTrackingStatusAdapter by lazy {
        OrderTrackingStatusAdapter()
    }

    init {
        initOrderTrackingStatusView()
    }

    private fun initOrderTrackingStatusView() =
        binding.trackingStatusRecycler.setAdapter(orderTrackingStatusAdapter)


    fun setOrderStatus(orderStatusUiList: List<OrderStatusUi>) =
        orderTrackingStatusAdapter.set(orderStatusUiList)


}
