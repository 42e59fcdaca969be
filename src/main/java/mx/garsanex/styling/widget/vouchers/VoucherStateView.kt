/*
 * A card with one text line that shows a voucher status: an icon at the start, a chevron at the
 * end, a message and a tint. showDefaultState fills it from fixed resources, while show takes the
 * icon, message and tint from a VoucherStateUi. Both of them then make the card visible.
 */
package mx.garsanex.styling.widget.vouchers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import mx.garsanex.core.extensions.default
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.VoucherStateViewBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setDrawableColor
import mx.garsanex.styling.extension.setDrawableStartEnd
import mx.garsanex.styling.extension.visible

class VoucherStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default(),
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this LinearLayout at once, so the card and its text view exist before either
     * show method runs.
     */
    private val binding: VoucherStateViewBinding = VoucherStateViewBinding.inflate(
        context.layoutInflater, this, true
    )

    fun showDefaultState(@StringRes defaultTextResource: Int = R.string.my_vouchers) {
        binding.voucherStateTextView.apply {
            setDrawableStartEnd(R.drawable.ic_voucher, R.drawable.ic_chevron_right)
            setDrawableColor(R.color.enabled_text_color)
            text = this@VoucherStateView.context.getString(
                defaultTextResource
            )
            setTextColor(
                this@VoucherStateView.context.color(R.color.enabled_text_color)
            )
        }
        binding.voucherStateCardView.visible()
    }

    fun show(voucherStateUi: VoucherStateUi) {
        binding.voucherStateTextView.apply {
            // A null icon falls back to the default voucher icon; color is used the same way as
            // R.color.enabled_text_color in showDefaultState, for both the drawables and the text.
            setDrawableStartEnd(voucherStateUi.icon ?: R.drawable.ic_voucher, R.drawable.ic_chevron_right)
            setDrawableColor(voucherStateUi.color)
            text = voucherStateUi.message
            setTextColor(
                this@VoucherStateView.context.color(voucherStateUi.color)
            )
        }
        binding.voucherStateCardView.visible()
    }
}
