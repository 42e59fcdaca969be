/*
 * A FrameLayout around an inflated layout holding an inner button and a progress bar. Setters
 * forward to the inner button and keep their own copies of text and icon. Layout attributes are
 * read once in init. showProgress(true) blanks the button, makes it unclickable and shows the bar,
 * and showProgress(false) puts back the stored text and icon.
 */
package mx.garsanex.styling.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ProgressBarButtonBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.colorStateList
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater

/**
 * A button that swaps its text and icon for a progress bar while work is running.
 */
class ProgressBarButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val INITIAL_TEXT = ""
        const val INITIAL_ICON = 0
    }

    /**
     * Declared before text, icon and init, so it already exists when applyAttributes writes
     * through the text setter.
     */
    private val binding = ProgressBarButtonBinding.inflate(context.layoutInflater, this, true)

    /**
     * Text and icon are stored so showProgress(false) can restore them after they were blanked.
     */
    var text: String = INITIAL_TEXT
        /**
         * These JVM names keep the property setter from clashing with the setText(String) method
         * below, which has the same signature.
         */
        @JvmName("getButtonText") get
        @JvmName("setButtonText") set(value) {
            field = value
            // The button updates at once, even while progress is showing.
            binding.button.text = value
        }

    /**
     * Must stay above init. Initializers run in declaration order, so placed after init this one
     * would reset the icon that applyAttributes set.
     */
    @DrawableRes
    private var icon: Int = INITIAL_ICON

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs,
            R.styleable.ProgressBarButton, 0, 0).apply {
            // Attributes left unset give empty text, no icon, the button's own tint and text
            // color, and enabled.
            try {
                text = getString(R.styleable.ProgressBarButton_text) ?: INITIAL_TEXT
                setIcon(getResourceId(R.styleable.ProgressBarButton_icon, INITIAL_ICON))
                getColorStateList(R.styleable.ProgressBarButton_colorTint)?.let {
                    binding.button.backgroundTintList = it
                }
                getColorStateList(R.styleable.ProgressBarButton_textColor)?.let {
                    binding.button.setTextColor(it)
                }
                enableButton(getBoolean(R.styleable.ProgressBarButton_enabled, true))
            } finally {
                // Recycled in finally so the TypedArray goes back to its pool even if a getter
                // throws.
                recycle()
            }
        }
    }

    /**
     * Clicks go to the inner button, which is the view that receives them.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    fun showProgress(show: Boolean) {
        binding.button.apply {
            // Only clickability changes; isEnabled is left to enableButton.
            isClickable = !show
            // Restores from the stored fields, because the button's own text and icon were
            // blanked. Example: text "Pay", then showProgress(true) and showProgress(false) shows
            // "Pay" again.
            text = if (show) INITIAL_TEXT else this@ProgressBarButton.text
            // Resource 0 removes the icon from the button.
            setIconResource(if (show) INITIAL_ICON else this@ProgressBarButton.icon)
        }
        binding.progressBar.hideOrShow(show)
    }

    /**
     * When INVISIBLE or GONE the call is ignored and the progress state stays as it was.
     */
    fun showProgressIfVisible(show: Boolean) {
        // Only this view's own visibility counts; a hidden parent does not stop the call.
        if (visibility == VISIBLE) showProgress(show)
    }

    fun setText(text: String) {
        this.text = text
    }

    fun setText(@StringRes stringId: Int) {
        // Goes through the text property, so the stored copy and the button stay in step.
        text = context.getString(stringId)
    }

    fun setIcon(@DrawableRes drawableId: Int) {
        // Stored so showProgress(false) can restore it.
        icon = drawableId
        binding.button.setIconResource(drawableId)
    }

    fun setTextColor(@ColorRes colorId: Int) {
        // A single resolved color, whereas the textColor attribute accepts a full state list.
        binding.button.setTextColor(context.color(colorId))
    }

    fun setColorTint(@ColorRes colorId: Int) {
        binding.button.backgroundTintList = context.colorStateList(colorId)
    }

    fun enableButton(enable: Boolean) {
        // This is separate from the isClickable toggled by showProgress, so a disabled button
        // stays disabled when progress ends.
        binding.button.isEnabled = enable
    }
}
