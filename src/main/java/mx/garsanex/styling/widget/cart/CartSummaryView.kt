/*
 * A card that shows the cart subtotal, discount and item badge, and either a pay button gated by a
 * minimum order amount (cart mode) or a card-wide tap that opens the shopping cart. The mode comes
 * once from an XML attribute at construction, and the click wiring depends on it. Visibility
 * depends on two observable flags: the cart must be non-empty, which show sets, and visibleMode
 * must be on, which the caller sets. Call show each time the cart changes.
 */
package mx.garsanex.styling.widget.cart

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import java.util.Locale
import kotlin.properties.Delegates
import mx.garsanex.core.extensions.toStringTwoDecimals
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.CartSummaryViewBinding
import mx.garsanex.styling.extension.getLayoutInflater
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

class CartSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = CartSummaryViewBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Set only from the XML attribute during init; initUi reads it once to choose which click
     * handler to attach.
     */
    private var isCartMode = false
    /**
     * The JvmName keeps this property setter from clashing on the JVM with the explicit
     * setOnNavigateToPayListener function below, since both take a Function0.
     */
    @set:JvmName("changeOnNavigateToPayListener")
    var onNavigateToPayListener: (() -> Unit)? = null
    @set:JvmName("changeOnNavigateToShoppingCartListener")
    var onNavigateToShoppingCartListener: (() -> Unit)? = null

    /**
     * Starts true, so the card stays hidden until show reports a non-zero quantity; every
     * assignment, even of the same value, re-runs showOrHide.
     */
    private var isEmptyCart by Delegates.observable(true) { _, _, _ -> showOrHide() }
    @set:JvmName("changeVisibleMode")
    var visibleMode by Delegates.observable(false) { _, _, _ -> showOrHide() }

    /**
     * Attributes must be read before initUi because initUi branches on isCartMode.
     */
    init {
        applyAttributes(context, attrs)
        initUi()
    }

    /**
     * Both conditions must hold; for example, quantity 3 with visibleMode false keeps the card
     * hidden.
     */
    private fun showOrHide(): Unit = hideOrShow(!isEmptyCart && visibleMode)

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        with(context) {
            setBackgroundResource(R.drawable.shape_gradient_background)
            setRippleColorResource(R.color.transparent)

            context.theme.obtainStyledAttributes(attrs, R.styleable.CartSummaryView, 0, 0).apply {
                try {
                    isCartMode = getBoolean(R.styleable.CartSummaryView_isCartMode, false)
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun initUi() {
        // The lambdas read the listener when clicked, so listeners assigned after construction
        // still take effect.
        if (isCartMode) binding.payButton.setOnClickListener { onNavigateToPayListener?.invoke() }
        else binding.cardView.setOnSingleClickListener { onNavigateToShoppingCartListener?.invoke() }
    }

    fun show(cartSummaryUi: CartSummaryUi) {
        applyAmounts(cartSummaryUi)
        binding.cartBadge.setCartQuantity(cartSummaryUi.cartQuantity)

        if (isCartMode) showCartMode(cartSummaryUi)
        else showShoppingMode()
    }

    /**
     * Assigning through the observable delegate re-evaluates visibility immediately.
     */
    fun setVisibleMode(visibleMode: Boolean) {
        this.visibleMode = visibleMode
    }

    fun setOnNavigateToPayListener(onNavigateToPayListener: () -> Unit) {
        this.onNavigateToPayListener = onNavigateToPayListener
    }

    fun setOnNavigateToShoppingCartListener(onNavigateToShoppingCartListener: () -> Unit) {
        this.onNavigateToShoppingCartListener = onNavigateToShoppingCartListener
    }

    fun enableNavigateToPayButton(enable: Boolean)
 = binding.payButton.enableButton(enable)

    fun showNavigateToPayButtonProgress(showProgress: Boolean) = binding.payButton.showProgressIfVisible(showProgress)

    private fun applyAmounts(cartSummaryUi: CartSummaryUi) {
        // A quantity of 0 hides the whole card through the observable delegate.
        isEmptyCart = cartSummaryUi.cartQuantity == 0

        binding.cartSubtotal.text = context.getString(
            R.string.cart_summary_subtotal, getCurrency(
                cartSummaryUi.subtotalAmount, cartSummaryUi.currencyRes, cartSummaryUi.locale
            )
        )

        binding.cartDiscount.text = context.getString(
            R.string.cart_summary_discount, getCurrency(
                cartSummaryUi.discountAmount, cartSummaryUi.currencyRes, cartSummaryUi.locale
            )
        )

        // Only a strictly positive discount is shown; 0.0 hides the line.
        binding.cartDiscount.hideOrShow(cartSummaryUi.discountAmount > 0.0)
    }

    private fun showCartMode(cartSummaryUi: CartSummaryUi) {
        binding.payButton.visible()

        // The boundary is inclusive: a subtotal of 150.0 with a minimum of 150.0 enables paying.
        val enable = cartSummaryUi.subtotalAmount >= cartSummaryUi.minAmountOrder
        binding.payButton.enableButton(enable)

        applyMinAmountMissing(cartSummaryUi)
    }

    private fun applyMinAmountMissing(cartSummaryUi: CartSummaryUi) {
        // This uses the negation of the pay button's comparison, so the message appears exactly
        // when the button is disabled; minAmountMissing is shown as supplied, not computed here.
        binding.cartMinAmount.hideOrShow(cartSummaryUi.subtotalAmount < cartSummaryUi.minAmountOrder)

        binding.cartMinAmount.text = context.getString(
            R.string.cart_summary_min_amount,
            getCurrency(cartSummaryUi.minAmountMissing, cartSummaryUi.currencyRes, cartSummaryUi.locale),
            getCurrency(cartSummaryUi.minAmountOrder, cartSummaryUi.currencyRes, cartSummaryUi.locale)
        )
    }

    /**
     * Only reveals the cart button; the amounts were already set by applyAmounts.
     */
    private fun showShoppingMode() {
        binding.shoppingCartButton.visible()
    }

    /**
     * currencyRes must be a format string taking one argument, the amount rendered with two
     * decimals for the given locale.
     */
    private fun getCurrency(amount: Double, @StringRes currencyRes: Int, locale: Locale) = context.getString(
        currencyRes, amount.toStringTwoDecimals(locale)
    )
}
