/*
 * Provides a stepper that counts an item up and down between its initial value and 50 and shows
 * the count as units, pieces, grams or kilograms. The less button and both more buttons send
 * clicks through the enable flag, the optional authentication check and maturation mode before
 * they change quantity. Every assignment to quantity, whether from a click or from outside,
 * refreshes the text, applies the CART or EDIT_ORDER button rules and then sets container
 * visibility. Weight, weightValue and variantPieceTypeShort are read only when the text is
 * refreshed, so after changing them callers must call updateQuantityText or set quantity.
 */
package mx.garsanex.styling.widget.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.isZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.QuantityItemViewBinding
import mx.garsanex.styling.extension.colorStateList
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.pluralString
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

class QuantityItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val WEIGHT_VALUE = 0.0
        /**
         * Gram counts above this switch the text to kilograms, so 1000 g is shown through
         * quantity_kg as 1.0 rather than as grams.
         */
        const val MAXIMUM_GRAMS = 999
        const val ONE_THOUSAND_GRAMS = 1000
        /**
         * Only clicks on the more buttons are capped here; assigning quantity directly can exceed
         * it.
         */
        const val MAXIMUM_VALUE = 50
        const val INITIAL_VALUE = 0

        /**
         * CART: the less button and quantity are shown or hidden around the initial value.
         * EDIT_ORDER: the less button stays visible and is enabled or disabled instead.
         */
        enum class ItemViewMode {
            CART,
            EDIT_ORDER
        }
    }

    /**
     * Asked before each click changes anything; a false answer makes the click do nothing.
     */
    var onUserAuthenticatedListener: (() -> Boolean)? = null
    var onQuantityListener: ((OperationAction, Int) -> Unit)? = null
    var onMaturationListener: (() -> Unit)? = null
    /**
     * Serves as the lower bound for the less button and as the threshold for CART visibility;
     * quantity takes its starting value from this once, during construction, when it still holds
     * INITIAL_VALUE.
     */
    var initialValue: Int = INITIAL_VALUE
    var itemViewMode: ItemViewMode = ItemViewMode.CART
    /**
     * The setter updates only the more button's background; the less button and quantity text pick
     * up the new flag the next time quantity changes.
     */
    var enable: Boolean = true
        set(value) {
            field = value
            enableQuantityView()
        }
    /**
     * The observer runs on every assignment, even when the value is unchanged, and refreshes the
     * text before the mode rules and view state so all three see the new count.
     */
    var quantity: Int by Delegates.observable(initialValue) { _, oldValue, newValue ->
        updateQuantityText()
        when (itemViewMode) {
            ItemViewMode.CART -> handleCartQuantity(oldValue, newValue)
            ItemViewMode.EDIT_ORDER -> handleEditOrderQuantity(newValue)
        }
        handleViewState()
    }

    var cartMode: Boolean = false
    var weight: String = "Unidad"
    var weightValue: Double = WEIGHT_VALUE
    /**
     * Rebinds both click listeners so that the new click interval, 1000 in maturation mode or 0
     * otherwise, takes effect.
     */
    var maturationMode: Boolean by Delegates.observable(false) { _, _, _ ->
        initMoreLessButtons()
    }
    var isMaturationStyle: Boolean = false
    @StringRes
    var variantPieceTypeShort: Int = Int.default_()

    /**
     * Declared above the init block because property initializers and init blocks run in source
     * order, and initQuantityView needs the inflated buttons.
     */
    private val quantityItemViewBinding: QuantityItemViewBinding =
        QuantityItemViewBinding.inflate(
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    init {
        initQuantityView()
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuantityItemView, 0, 0)
        try {
            val circleSize = typedArray.getDimensionPixelSize(R.styleable.QuantityItemView_circleSize, 0)
            // A circleSize of zero or an absent attribute leaves the green button at its layout
            // size.
            if (!circleSize.isZero()) {
                definePropertiesForButton(circleSize)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Used in cart mode: shows the less button and quantity when the quantity leaves the
     * initial value, and hides them when it returns to it.
     */
    @VisibleForTesting
    internal fun handleCartQuantity(oldValue: Int, newValue: Int) {
        // With initialValue 0, a change from 0 to 1 shows the controls and a change from 1 to 0
        // hides them; a change from 1 to 2 touches nothing.
        if (oldValue == initialValue && newValue > initialValue) {
            hideOrShowQuantityTextViewAndLessButton(true)
        } else if (oldValue > initialValue && newValue == initialValue) {
            hideOrShowQuantityTextViewAndLessButton(false)
        }
    }

    /**
     * In edit order mode the less button is disabled once the quantity reaches the initial value.
     */
    private fun handleEditOrderQuantity(newValue: Int) {
        // With initialValue 1, quantity 2 enables the less button and quantity 1 disables it,
        // while the button stays visible.
        if (newValue > initialValue) {
            shouldEnableLessButton(true)
        } else {
            shouldEnableLessButton(false)
        }
    }

    private fun shouldEnableLessButton(enable: Boolean) {
        with(quantityItemViewBinding) {
            lessButton.visible()
            lessButton.isEnabled = enable && this@QuantityItemView.enable
            // The gray tint marks a button that is disabled only because the floor was reached;
            // when the whole view is disabled, no tint is set.
            lessButton.imageTintList = if (enable.not() && this@QuantityItemView.enable) {
                context.colorStateList(R.color.gray10)
            } else {
                null
            }
            quantityTextView.visible()
        }
    }

    private fun initQuantityView() {
        initMoreLessButtons()
        updateQuantityText()
    }

    @VisibleForTesting
    internal fun initMoreLessButtons() {
        // The interval is read when the listeners are bound, which is why changing maturationMode
        // rebinds them.
        less(clickInterval = getMoreLessButtonsClickInterval())
        more(clickInterval = getMoreLessButtonsClickInterval())
    }

    private fun less(clickInterval: Int) {
        quantityItemViewBinding.lessButton.setOnSingleClickListener(clickInterval) {
            if (!enable) return@setOnSingleClickListener

            val user = onUserAuthenticatedListener
            if (user?.invoke().orDefault(true)) {
                // In maturation mode the click goes to onMaturationListener and the quantity is
                // left unchanged.
                if (maturationMode) {
                    onMaturationListener?.invoke()
                    return@setOnSingleClickListener
                }

                // The decrement runs the quantity observer first, so onQuantityListener is called
                // after the view has been updated and receives the new count.
                if (quantity > initialValue) {
                    quantity--
                    onQuantityListener?.invoke(OperationAction.Subtract, quantity)
                }
            }
        }
    }

    private fun more(clickInterval: Int) {
        with(quantityItemViewBinding) {
            moreButton.setOnSingleClickListener(clickInterval) {
                callMoreSingleListener()
            }
            moreGreenButton.setOnSingleClickListener(clickInterval) {
                callMoreSingleListener()
            }
        }
    }

    private fun callMoreSingleListener() {
        if (!enable) return

        val user = onUserAuthenticatedListener
        if (user?.invoke().orDefault(true)) {
            if (maturationMode) {
                onMaturationListener?.invoke()
                return
            }

            // At 50, further clicks on the more buttons change nothing and do not notify
            // onQuantityListener.
            if (quantity < MAXIMUM_VALUE) {
                quantity++
                onQuantityListener?.invoke(OperationAction.Add, quantity)
            }
        }
    }

    private fun getMoreLessButtonsClickInterval() =
        if (maturationMode) 1000 else 0

    fun updateQuantityText() {
        // For kilogram items the count is converted to grams; for example, 5 × 0.25 × 1000 gives
        // 1250, which getWeightType shows as 1.25 kg.
        val value = if (weight.toWeight() == WEIGHT.KILOGRAM) {
            quantity * weightValue * ONE_THOUSAND_GRAMS
        } else {
            quantity.toDouble()
        }
        // Rounded to whole grams: 3 × 0.3 × 1000 comes out just below 900 in floating point.
        quantityItemViewBinding.quantityTextView.text = getQuantityString(weight.toWeight(), value.roundToInt())

        // The second text appears only in cart mode and only for weights other than UNIT.
        if (cartMode && weight.toWeight() != WEIGHT.UNIT) {
            showEquivalence()
        } else {
            quantityItemViewBinding.weightTextView.hide()
        }
    }

    private fun getQuantityString(weight: WEIGHT, quantity: Int) = getWeightType(weight, quantity)

    private fun getWeightType(weight: WEIGHT, quantity: Int) = when (weight) {
        WEIGHT.PIECE -> context.getString(variantPieceTypeShort, quantity)
        WEIGHT.KILOGRAM -> {
            // Example: 750 goes to the grams plural, while 1250 is divided by 1000 and passed as
            // 1.25.
            if (quantity > MAXIMUM_GRAMS) {
                context.getString(R.string.quantity_kg, quantity.toFloat() / ONE_THOUSAND_GRAMS)
            } else {
                context.pluralString(R.plurals.quantity_grams, quantity)
            }
        }
        WEIGHT.UNIT -> context.pluralString(R.plurals.units, quantity)
    }

    private fun showEquivalence() {
        val quantity: Double
        val weight: WEIGHT

        // The equivalence shows the other measure: kilogram items show the count in pieces, and
        // other items show the count converted to grams or kilograms through weightValue.
        if (this.weight.toWeight() == WEIGHT.KILOGRAM) {
            quantity = this.quantity.toDouble()
            weight = WEIGHT.PIECE
        } else {
            quantity = this.quantity * weightValue * ONE_THOUSAND_GRAMS
            weight = WEIGHT.KILOGRAM
        }

        // A zero result hides the equivalence text, though its text is still set.
        quantityItemViewBinding.weightTextView.hideOrShow(quantity > 0.0)
        quantityItemViewBinding.weightTextView.text = getQuantityString(weight, quantity.roundToInt())
    }

    internal fun enableQuantityView() {
        // Only the more button's background changes; the green button and the less button are not
        // restyled here.
        quantityItemViewBinding.moreButton.setBackgroundResource(
            if (enable) R.drawable.ripple_more_quantity_background else R.drawable.layer_list_more_quantity_disable_background
        )
    }

    private fun hideOrShowQuantityTextViewAndLessButton(show: Boolean) {
        with(quantityItemViewBinding) {
            // The enable flag is combined in here, so a disabled view keeps these controls hidden
            // even when the count leaves the initial value.
            lessButton.hideOrShow(show && enable)
            quantityTextView.hideOrShow(show && enable)
        }
    }

    /**
     * Unless the maturation style is used, the quantity container is shown while the quantity
     * is greater than zero and the green more button is shown while it is zero.
     */
    @VisibleForTesting
    internal fun handleViewState() {
        with(quantityItemViewBinding) {
            if (!isMaturationStyle) {
                // These checks compare against zero rather than initialValue, so with a nonzero
                // initialValue the green button stays hidden at the floor.
                quantityViewContainer.hideOrShow(quantity.isGreaterZero())
                moreGreenButton.hideOrShow(quantity.isZero())
            }
        }
    }

    fun disableTransitions() {
        // Clearing the root's layoutTransition removes any animation when the show and hide calls
        // above take effect.
        quantityItemViewBinding.root.layoutTransition = null
    }

    private fun definePropertiesForButton(circleSize: Int) =
        quantityItemViewBinding.moreGreenButton.updateLayoutParams {
            width = circleSize
            height = circleSize
        }
}
