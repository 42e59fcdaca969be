/*
 * Renders one row of an order-tracking timeline from an OrderStatusUi, plus a flag saying whether
 * it is the last row. bind picks one of three styles (active, completed or inactive), then fills
 * the time and description text, and hides the connecting line on the last row. Each style sets
 * the line colour and the description font, colour and size, so a recycled holder does not keep
 * values from the previous item.
 */
package mx.garsanex.styling.widget.tracking

import android.util.TypedValue
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.getString
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemOrderTrackingStatusBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.dimen
import mx.garsanex.styling.extension.font
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.visible

internal class OrderTrackingStatusViewHolder(private val binding: ItemOrderTrackingStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Active is checked before completed, so a status flagged as both renders as active.
     * bindStatusTime runs after the style method, so its choice of time visibility is the final
     * one for every state.
     */
    fun bind(orderStatusUi: OrderStatusUi, isLast: Boolean) {
        when {
            orderStatusUi.isActive -> bindStatusActive()
            orderStatusUi.isCompleted -> bindStatusCompleted()
            else -> bindStatusInactive()
        }
        bindStatusTime(orderStatusUi)
        binding.statusDescriptionTextView.setText(orderStatusUi.description)
        // The line joins this row to the next one, so it is hidden on the last row and shown on
        // all others.
        binding.statusLineView.hideOrShow(!isLast)
    }

    /**
     * The time view gets the resolved textStatus string, not orderStatusUi.time. That string is
     * shown only when it differs from time; for example, with both equal, the view is hidden.
     */
    private fun bindStatusTime(orderStatusUi: OrderStatusUi) {
        val statusTextTimeId = orderStatusUi.textStatus.getString(itemView.context)
        binding.statusTimeTextView.setText(statusTextTimeId)
        binding.statusTimeTextView.hideOrShow(orderStatusUi.time != statusTextTimeId)
    }

    /**
     * Active style: the completed image replaces the circle, and the description is bold at the
     * medium size. The circle's colour filter is left alone because the circle is hidden.
     */
    private fun bindStatusActive() {
        val iconColor = itemView.context.color(R.color.gray10)
        val textColor = itemView.context.color(R.color.enabled_text_color)
        val descriptionTextFont = itemView.context.font(R.font.worksans_bold)
        val descriptionTextSize = itemView.context.dimen(R.dimen.medium_text)
        binding.statusCompletedImage.visible()
        binding.statusCircleView.hide()
        binding.statusLineView.setBackgroundColor(iconColor)
        binding.statusDescriptionTextView.typeface = descriptionTextFont
        binding.statusDescriptionTextView.setTextColor(textColor)
        // COMPLEX_UNIT_PX makes the dimension count as raw pixels, so it is not scaled a second
        // time.
        binding.statusDescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize.toFloat())
    }

    /**
     * Inactive and completed styles differ only in the tint colour (gray10 against colorPrimary)
     * and the text colour (disabled against enabled).
     */
    private fun bindStatusInactive() {
        val iconColor = itemView.context.color(R.color.gray10)
        val textColor = itemView.context.color(R.color.disabled_text_color)
        val descriptionTextFont = itemView.context.font(R.font.worksans_regular)
        val descriptionTextSize = itemView.context.dimen(R.dimen.inter_text)
        // SRC_ATOP paints the colour over the circle drawable's opaque pixels only, keeping its
        // shape.
        val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(iconColor, BlendModeCompat.SRC_ATOP)
        binding.statusCompletedImage.hide()
        binding.statusCircleView.visible()
        binding.statusTimeTextView.hide()
        binding.statusCircleView.background.colorFilter = filter
        binding.statusLineView.setBackgroundColor(iconColor)
        binding.statusDescriptionTextView.typeface = descriptionTextFont
        binding.statusDescriptionTextView.setTextColor(textColor)
        binding.statusDescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize.toFloat())
    }

    private fun bindStatusCompleted() {
        val iconColor = itemView.context.color(R.color.colorPrimary)
        val textColor = itemView.context.color(R.color.enabled_text_color)
        val descriptionTextFont = itemView.context.font(R.font.worksans_regular)
        val descriptionTextSize = itemView.context.dimen(R.dimen.inter_text)
        // The primary colour tints both the circle and the line, marking the completed steps.
        val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(iconColor, BlendModeCompat.SRC_ATOP)
        binding.statusCompletedImage.hide()
        binding.statusCircleView.visible()
        binding.statusTimeTextView.hide()
        binding.statusCircleView.background.colorFilter = filter
        binding.statusLineView.setBackgroundColor(iconColor)
        binding.statusDescriptionTextView.typeface = descriptionTextFont
        binding.statusDescriptionTextView.setTextColor(textColor)
        binding.statusDescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize.toFloat())
    }
}
