/*
 * Banner layout that inflates its own content. Through show, it fills in the title and body,
 * applies caller-supplied color strings, then makes itself visible.
 */
package mx.garsanex.styling.widget.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import mx.garsanex.styling.databinding.NotificationViewBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.parseColor
import mx.garsanex.styling.extension.visible

class NotificationView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToParent true, so the notification layout becomes a child of this
    // LinearLayout.
    private val binding: NotificationViewBinding = NotificationViewBinding.inflate(
        context.layoutInflater,
        this,
        true
    )

    fun show(
        title: String,
        body: String,
        textColor: String,
        backgroundColor: String
    ) {
        // Each show overwrites every field, so a reused view keeps nothing from an earlier
        // notification; visibility is set last.
        setTitle(title)
        setBody(body)
        setTextColor(textColor)
        setBackgroundColor(backgroundColor)

        visible()
    }

    private fun setTitle(title: String) {
        binding.titleTextView.setText(title)
    }

    private fun setBody(body: String) {
        binding.bodyTextView.setText(body)
    }

    private fun setTextColor(textColor: String) {
        // Parsed separately for each text view; title and body always get the same color.
        binding.titleTextView.setTextColor(textColor.parseColor())
        binding.bodyTextView.setTextColor(textColor.parseColor())
    }

    private fun setBackgroundColor(backgroundColor: String) {
        binding.notificationLayout.setBackgroundColor(backgroundColor.parseColor())
    }
}
