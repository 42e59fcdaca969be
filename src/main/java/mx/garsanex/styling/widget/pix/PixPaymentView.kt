/*
 * Shows the expiration date of a payment code and forwards clicks on its copy button to
 * copyAndPastePixCodeListener. The view becomes visible and wires the button only when
 * setExpirationDate is called.
 */
package mx.garsanex.styling.widget.pix

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ViewPixPaymentBinding
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

class PixPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =  ViewPixPaymentBinding.inflate(
        layoutInflater,
        this,
        true
    )

    var copyAndPastePixCodeListener: (() -> Unit)? = null

    fun setExpirationDate(expirationDate: String) {
        visible()
        // The date is inserted into a string resource and rendered as HTML text.
        binding.expirationDateTextView.bindHtmlText(
            context.getString(R.string.pix_payment_expiration_date, expirationDate)
        )
        // The listener is read at click time, so it may be assigned before or after this call.
        binding.copyAndPastePixButton.setOnSingleClickListener {
            copyAndPastePixCodeListener?.invoke()
        }
    }
}
