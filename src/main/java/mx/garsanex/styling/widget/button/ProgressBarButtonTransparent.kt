/*
 * Wraps a button and a progress bar so the button can show a busy state. The label and icon come
 * from attributes at construction and are kept in the text and icon fields. showProgress(true)
 * blanks the button's label and icon, makes it unclickable and passes the flag to the progress
 * bar; showProgress(false) restores the label and icon from those fields. setText and setIcon
 * update both the field and the button, so a later restore shows the new values. Clicks go through
 * setOnSingleClickListener to onClickListener, which clear drops.
 */
package mx.garsanex.styling.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ProgressBarButtonTransparentBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setOnSingleClickListener

class ProgressBarButtonTransparent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val INITIAL_TEXT = ""
        const val INITIAL_ICON = 0
    }

    /**
     * The label to restore after progress; showProgress never overwrites this field.
     */
    private var text: String = INITIAL_TEXT

    @DrawableRes
    private var icon: Int = INITIAL_ICON

    var onClickListener: (() -> Unit)? = null

    private val binding = ProgressBarButtonTransparentBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        as LayoutInflater, this, true)

    init {
        applyAttributes(context, attrs)
        // The click lambda reads onClickListener only at click time, so the callback can be
        // assigned after construction.
        initProgressBarButton()
    }

    private fun initProgressBarButton() {
        binding.button.setOnSingleClickListener {
            onClickListener?.invoke()
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs,
            R.styleable.ProgressBarButtonTransparent, 0, 0).apply {
            try {
                text = getString(R.styleable.ProgressBarButtonTransparent_text) ?: ""
                // Defaults to 0, the same value showProgress passes while progress is shown.
                icon = getResourceId(R.styleable.ProgressBarButtonTransparent_icon, 0)

                initUi()
            } finally {
                recycle()
            }
        }
    }

    private fun initUi() {
        binding.button.text = text
        binding.button.setIconResource(icon)
    }

    fun showProgress(show: Boolean) {
        binding.button.apply {
            // Toggles isClickable rather than isEnabled, so the state set by enableButton is left
            // untouched.
            isClickable = !show
            // The qualified this is needed because inside apply, a bare text refers to the
            // button's own text.
            text = if(show) "" else this@ProgressBarButtonTransparent.text
            setIconResource(if(show) 0 else this@ProgressBarButtonTransparent.icon)
        }
        binding.progressBar.hideOrShow(show)
    }

    fun setText(text: String) {
        this.text = text
        binding.button.text = text
    }

    fun setText(@StringRes text: Int) {
        this.text = context.getString(text)
        binding.button.text = this.text
    }

    fun setIcon(@DrawableRes icon: Int) {
        this.icon = icon
        binding.button.setIconResource(this.icon)
    }

    fun enableButton(enable: Boolean) {
        binding.button.isEnabled = enable
    }

    fun showProgressIfVisible(show: Boolean) {
        // For any other visibility the call does nothing, leaving the button and progress bar as
        // they are.
        if(this.visibility == VISIBLE)
            showProgress(show)
    }

    fun clear() {
        // Removes only the callback; the single-click listener stays on the button and invokes
        // nothing until a new callback is set.
        onClickListener = null
    }

}
