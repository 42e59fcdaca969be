/*
 * Shows a short label whose text, text colour, text size, background colour and corner radius come
 * from the Badge styleable attributes, read once during construction. The binding inflates the
 * layout into this view. applyAttributes then pushes each value that is set to the inner text view
 * or to the background. The overridden setBackgroundColor paints through setStrokeRipple using the
 * stored cornerRadius, so the radius has to be read before any colour is applied.
 */
package mx.garsanex.styling.widget.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.BadgeBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setStrokeRipple

class Badge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Fallback for the colour reads only: -1 is opaque white, so whether a colour is set is
         * asked with hasValue.
         */
        const val DEFAULT_VALUE = -1
        const val NO_BORDER_WIDTH = 0F

        /**
         * Sentinel for an unset text size; an attribute that resolves to exactly -1 px is also
         * treated as unset.
         */
        const val DEFAULT_TEXT_SP = -1F
        const val DEFAULT_RADIUS_DP = 2F
    }

    /**
     * Declared above the init block so the binding already exists when applyAttributes writes to
     * the text view.
     */
    private val binding = BadgeBinding.inflate(context.layoutInflater, this, true)
    /**
     * Read by setBackgroundColor; keeps this default until the attribute read replaces it.
     */
    private var cornerRadius = DEFAULT_RADIUS_DP

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs,
            R.styleable.Badge, 0, 0).apply {
            try {
                val backgroundColor = getColor(R.styleable.Badge_badge_background_color, DEFAULT_VALUE)
                // Read before the background colour is applied below, so the background uses this
                // radius; when the attribute is absent, getDimension returns the default
                // unchanged, without unit conversion.
                cornerRadius = getDimension(R.styleable.Badge_badge_corner_radius, DEFAULT_RADIUS_DP)
                // A missing text attribute leaves the badge with an empty label.
                val badgeText = getString(R.styleable.Badge_badge_text) ?: ""
                val badgeTextColor = getColor(R.styleable.Badge_badge_text_color, DEFAULT_VALUE)
                val badgeTextSize = getDimension(R.styleable.Badge_badge_text_size, DEFAULT_TEXT_SP)

                setText(badgeText)

                if (hasValue(R.styleable.Badge_badge_background_color))
                    setBackgroundColor(backgroundColor)

                if (hasValue(R.styleable.Badge_badge_text_color))
                    setTextColor(badgeTextColor)

                if (badgeTextSize != DEFAULT_TEXT_SP)
                    setTextSize(badgeTextSize)
            } finally {
                // Runs even if a read throws, so the typed array is always released.
                recycle()
            }
        }
    }

    /**
     * Passes the same colour twice, with the current cornerRadius and a zero border width, so
     * outside calls get the same shape as the attribute path.
     */
    override fun setBackgroundColor(backgroundColor: Int) = setStrokeRipple(backgroundColor, false, backgroundColor, cornerRadius, NO_BORDER_WIDTH)

    private fun setText(text: String) {
        binding.badgeText.text = text
    }

    private fun setTextColor(textColor: Int) {
        binding.badgeText.setTextColor(textColor)
    }

    // The size is read as a dimension, so it is already in pixels
    private fun setTextSize(textSize: Float) {
        binding.badgeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
