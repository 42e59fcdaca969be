/*
 * Wraps an inflated circular progress indicator and a count label in a FrameLayout. At
 * construction it reads indicator and track colors from XML attributes, falling back to loyalty
 * gold colors. After that, callers drive it through setProgress, which writes the count as text
 * and hands the percentage straight to the indicator.
 */
package mx.garsanex.styling.widget.loyalty.counter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.core.extensions.default
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.CircularProgressViewBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.layoutInflater

internal class CircularProgressView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // This property is declared above the init block, so it is already inflated when
    // applyAttributes touches it; moving it below init would fail.
    private val binding: CircularProgressViewBinding =
        CircularProgressViewBinding.inflate(
            layoutInflater,
            this,
            true
        )

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {

        // The constructor's defStyleAttr is not used here; both style arguments come from
        // Int.default().
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircularProgressView,
            Int.default(),
            Int.default()
        )

        // The finally block recycles the TypedArray even if reading a color throws.
        try {
            val indicatorColor = typedArray.getColor(
                R.styleable.CircularProgressView_indicatorColor,
                context.color(R.color.loyalty_gold10)
            )

            val trackColor = typedArray.getColor(
                R.styleable.CircularProgressView_trackColor,
                context.color(R.color.loyalty_gold100)
            )

            binding.circularProgressView.setIndicatorColor(indicatorColor)
            binding.circularProgressView.setTrackColor(trackColor)
        } finally {
            typedArray.recycle()
        }
    }

    // No clamping is done, so the percentage must already fit the indicator's own range.
    fun setProgress(
        count: Int,
        percentageValue: Int
    ) {
        binding.countTextView.text = count.toString()
        binding.circularProgressView.setProgress(percentageValue)
    }
}
