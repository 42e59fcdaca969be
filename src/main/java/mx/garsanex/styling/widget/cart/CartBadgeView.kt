/*
 * A cart icon with a count badge: the XML tint attribute colours the icon once at construction,
 * and setCartQuantity then shows or hides the badge and sets its text.
 */
package mx.garsanex.styling.widget.cart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.CartBadgeViewBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater

class CartBadgeView : FrameLayout {

    /** Main binding */
    private val binding = CartBadgeViewBinding.inflate(context.layoutInflater, this, true)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(
        context, attrs, defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CartBadgeView, 0, 0).apply {
            try {
                // Without the attribute, the icon is tinted black.
                val color = getColor(R.styleable.CartBadgeView_shoppingCartTintColor, Color.BLACK)
                binding.cartImage.setColorFilter(color)
            } finally {
                // Recycling in finally releases the TypedArray even if reading the colour throws.
                recycle()
            }
        }
    }

    fun setCartQuantity(quantity: Int) = binding.run {
        // Only zero hides the badge; any other value, negatives included, shows it.
        cartBadge.hideOrShow(quantity != 0)
        cartBadge.text = quantity.toCartCoerceMost()
    }
}
