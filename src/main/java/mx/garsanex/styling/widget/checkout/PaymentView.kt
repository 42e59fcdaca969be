/*
 * Single-image form of a selectable payment option: show sets the title, loads one image URL,
 * rewires the card click and sets the radio state before making the view visible.
 */
package mx.garsanex.styling.widget.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.databinding.PaymentViewBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.visible

class PaymentView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default_()
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PaymentViewBinding = PaymentViewBinding.inflate(
        context.layoutInflater,
        this,
        true
    )
    // Invoked from the card click at tap time, so assigning it after show still takes effect; when
    // it is null, taps do nothing.
    var onClickListener: (() -> Unit)? = null

    fun show(
        title: String,
        image: String,
        isSelected: Boolean
    ) {
        binding.paymentTextView.setText(title)
        binding.paymentImageView.setUrl(image)

        binding.paymentCardView.setOnSingleClickListener {
            onClickListener?.invoke()
        }

        // Set on every show, so a reused view reflects the current selection.
        binding.paymentRadioButton.isChecked = isSelected

        visible()
    }
}
