/*
 * Selectable payment option card that shows a title, a row of logo images built from URLs, and a
 * radio button. Each show rebuilds the image row, rewires the card click to onClickListener and
 * sets the radio state. The radio button is hidden when more than one image is given.
 */
package mx.garsanex.styling.widget.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.PaymentGatewayViewBinding
import mx.garsanex.styling.extension.dimen
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.visible

class PaymentGatewayView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default_()
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PaymentGatewayViewBinding = PaymentGatewayViewBinding.inflate(
        context.layoutInflater,
        this,
        true
    )

    // Read when the card is clicked, so it may be assigned after show.
    var onClickListener: (() -> Unit)? = null

    companion object {
        const val MINIMUM_IMAGES_SIZE = 1
    }

    fun show(
        title: String,
        images: List<String>,
        isSelected: Boolean
    ) {
        binding.paymentGatewayTextView.setText(title)

        setImages(imageUrls = images)

        binding.paymentCardView.setOnSingleClickListener {
            onClickListener?.invoke()
        }

        // The button is shown again when a reused view is later shown with one image.
        if (images.size > MINIMUM_IMAGES_SIZE) {
            binding.gatewayRadioButton.hide()
        } else {
            binding.gatewayRadioButton.visible()
        }

        binding.gatewayRadioButton.isChecked = isSelected

        visible()
    }

    private fun setImages(imageUrls: List<String>) {
        // Every image gets the same space_34 by space_24 size with space_10 margins on all four
        // sides, through one shared params object.
        val width = context.dimen(R.dimen.space_34)
        val height = context.dimen(R.dimen.space_24)
        val margin = context.dimen(R.dimen.space_10)

        val layoutParams = LayoutParams(width, height)
        layoutParams.setMargins(margin, margin, margin, margin)

        // Clears the images from the previous show so repeated calls do not append duplicates.
        binding.imagesLinearLayout.removeAllViewsInLayout()

        imageUrls.forEach { image ->
            ImageView(context).apply {
                setLayoutParams(layoutParams)
                setUrl(image)

                binding.imagesLinearLayout.addView(this)
            }
        }
    }
}
