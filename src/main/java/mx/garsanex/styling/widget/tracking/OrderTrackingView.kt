/*
 * Displays an order summary card: a status description, plus an order number and a delivery
 * schedule formatted through string resources. show is the only public way to fill it, and it sets
 * all three fields together. A click anywhere on the card goes to onClickListener.
 */
package mx.garsanex.styling.widget.tracking

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.OrderTrackingViewBinding
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setOnSingleClickListener

class OrderTrackingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OrderTrackingViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * Nullable, so a click made before a listener is set does nothing.
     */
    var onClickListener: (() -> Unit)? = null

    init {
        initUi()
    }

    private fun initUi() {
        binding.root.setOnSingleClickListener {
            onClickListener?.invoke()
        }
    }

    private fun setOrderStatusDescription(description: String) {
        binding.orderStatusDescriptionTextView.text = description
    }

    private fun setOrderNumber(orderNumber: String) {
        // The number is placed into the order_number resource. The result goes through
        // bindHtmlText, not plain text, so markup in the resource is rendered.
        val orderNumberDescription = context.getString(
            R.string.order_number,
            orderNumber
        )
        binding.orderNumberTextView.bindHtmlText(orderNumberDescription)
    }

    private fun setOrderDeliverySchedule(deliveryDay: String, deliveryTime: String) {
        // deliveryDay fills the first format argument of order_delivery and deliveryTime the
        // second.
        val deliveryScheduleDescription = context.getString(
            R.string.order_delivery,
            deliveryDay,
            deliveryTime
        )
        binding.orderDeliveryTextView.bindHtmlText(deliveryScheduleDescription)
    }

    /**
     * deliveryDate is passed on as the day argument of the delivery schedule.
     */
    fun show(description: String, number: String, deliveryDate: String, deliveryTime: String) {
        setOrderStatusDescription(description)
        setOrderNumber(number)
        setOrderDeliverySchedule(deliveryDate, deliveryTime)
    }
}
