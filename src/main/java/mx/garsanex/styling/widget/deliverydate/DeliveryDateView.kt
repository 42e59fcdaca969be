/*
 * Shows a delivery date whose styling depends on DeliveryDateUi.deliveryDateViewType. At
 * construction the view saves the text colors, paint flags and visibilities its layout starts
 * with. setDeliveryDateUi puts those back, then applies the branch for the given type. Three types
 * only set the date text, while CONFIRM_RESCHEDULE greys out and strikes through the old date and
 * shows the new one.
 */
package mx.garsanex.styling.widget.deliverydate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ViewDeliveryDateBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.extension.visible

class DeliveryDateView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default_()
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewDeliveryDateBinding =
        ViewDeliveryDateBinding.inflate(layoutInflater, this, true)
    /**
     * Initializers run in declaration order, so these read the freshly inflated views before any
     * render changes them.
     */
    private val scheduledForColors = binding.scheduledForTextView.textColors
    private val shippingDateColors = binding.shippingDateTextView.textColors
    private val shippingDatePaintFlags = binding.shippingDateTextView.paintFlags
    private val newScheduledVisibility = binding.newScheduledTextView.visibility
    private val newShippingDateVisibility = binding.newShippingDateTextView.visibility

    fun setDeliveryDateUi(deliveryDateUi: DeliveryDateUi) {
        // The initial state is restored first, so state set by CONFIRM_RESCHEDULE
        // does not remain for later calls.
        resetState()
        when (deliveryDateUi.deliveryDateViewType) {
            DeliveryDateViewType.ORDER_DETAIL -> orderDetail(deliveryDateUi)
            DeliveryDateViewType.ORDER_WITH_RESCHEDULE -> orderWithReschedule(deliveryDateUi)
            DeliveryDateViewType.RESCHEDULE_DATES -> reschedulesDates(deliveryDateUi)
            DeliveryDateViewType.CONFIRM_RESCHEDULE -> confirmReschedule(deliveryDateUi)
        }
    }

    /**
     * This and the next two branches only set the date text, leaving the styling that resetState
     * just restored.
     */
    private fun orderDetail(deliveryDateUi: DeliveryDateUi) {
        binding.shippingDateTextView.text = deliveryDateUi.deliveryDate
    }

    private fun orderWithReschedule(deliveryDateUi: DeliveryDateUi) {
        binding.shippingDateTextView.text = deliveryDateUi.deliveryDate
    }
    private fun reschedulesDates(deliveryDateUi: DeliveryDateUi) {
        binding.shippingDateTextView.text = deliveryDateUi.deliveryDate
    }

    /**
     * The old date keeps its text but is shown in the disabled color and struck through, while
     * newDate appears in its own view next to a second label.
     */
    private fun confirmReschedule(deliveryDateUi: DeliveryDateUi) {
        binding.scheduledForTextView.apply {
            val selectedColor = context.color(R.color.disabled_text_color)
            setTextColor(selectedColor)
        }
        binding.shippingDateTextView.apply {
            text = deliveryDateUi.deliveryDate
            context.color(R.color.disabled_text_color)
                .run(::setTextColor)
            strikeThrough()
        }
        binding.newScheduledTextView.visible()
        binding.newShippingDateTextView.apply {
            text = deliveryDateUi.newDate
            visible()
        }
    }

    private fun resetState() {
        binding.scheduledForTextView.setTextColor(scheduledForColors)
        binding.shippingDateTextView.setTextColor(shippingDateColors)
        // Flags are assigned whole, so any flag added after construction is dropped.
        binding.shippingDateTextView.paintFlags = shippingDatePaintFlags
        binding.newScheduledTextView.visibility = newScheduledVisibility
        binding.newShippingDateTextView.visibility = newShippingDateVisibility
    }

}
