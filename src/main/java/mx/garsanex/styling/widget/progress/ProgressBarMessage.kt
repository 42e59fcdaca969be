/*
 * A LinearLayout that inflates a message layout into itself and, when built, reads an optional
 * text attribute into its message view. If that text is missing or empty, the view is hidden
 * through hideOrShow; otherwise it is shown with the text.
 */
package mx.garsanex.styling.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import mx.garsanex.core.extensions.default
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ProgressBarMessageBinding
import mx.garsanex.styling.extension.hideOrShow

class ProgressBarMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default()
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ProgressBarMessageBinding.inflate(
        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Runs after binding is set, because property initialisers run first in declaration order, and
     * setMessage needs binding.
     */
    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressBarMessage, 0, 0).apply {
            try {
                getString(R.styleable.ProgressBarMessage_text).also { message ->
                    setMessage(message.orEmpty())
                }
            } finally {
                // Sits in finally so the typed array is released even when reading fails.
                recycle()
            }
        }
    }

    private fun setMessage(message: String) {
        binding.messageTextView.apply {
            hideOrShow(message.isNotEmpty())
            text = message
        }
    }
}
