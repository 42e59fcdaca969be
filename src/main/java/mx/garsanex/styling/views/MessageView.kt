/*
 * Text in an outlined box. On construction it inflates its layout into itself and reads an
 * optional message resource and an outline color from XML attributes. It then draws a stroked
 * ripple background whose radius and width come from dimension resources. setMessage later
 * replaces the text with a plain string.
 */
package mx.garsanex.styling.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.MessageViewBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setStrokeRipple

/**
 * Basic view that prints a message inside an outlined box
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so the binding exists when applyAttributes writes to it, because
     * property initializers and init blocks run in source order.
     */
    private val binding: MessageViewBinding = MessageViewBinding.inflate(
        context.layoutInflater,
        this,
        true
    )

    init {
        applyAttributes(context, attrs)
    }

    /**
     * Applies any [attribute][attrs] over this [MessageView]
     * */
    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MessageView,
            0,
            0
        ).apply {
            try {
                // DEFAULT_VALUE (-1) comes back when the attribute is absent, and the text then
                // keeps its layout value.
                getResourceId(
                    R.styleable.MessageView_message_view_message,
                    DEFAULT_VALUE
                ).also { messageId ->
                    getColor(
                        R.styleable.MessageView_message_view_outline_color,
                        context.color(R.color.disabled_text_color)
                    ).also { outlineColor ->

                        if (messageId != DEFAULT_VALUE) {
                            binding.messageTextView.setText(messageId)
                        }

                        // Always applied; when no outline color is given, the disabled text color
                        // is used.
                        setStrokeRipple(
                            outlineColor,
                            cornerRadius = context.resources.getDimension(R.dimen.message_view_corner_radius),
                            strokeWidth = context.resources.getDimension(R.dimen.message_view_stroke_width)
                        )
                    }
                }
            } finally {
                // Releases the TypedArray even if reading an attribute throws.
                recycle()
            }
        }
    }

    /**
     * Updates the [message] of this [MessageView]
     * */
    fun setMessage(message: String) =
        binding.messageTextView.run {
            text = message
        }

    companion object {
        const val DEFAULT_VALUE = -1
    }
}
