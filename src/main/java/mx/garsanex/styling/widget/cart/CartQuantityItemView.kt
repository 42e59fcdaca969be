/*
 * A quantity stepper that inflates its own layout, wires the less, more and green more buttons to
 * change `quantity`, and shows that quantity as units, pieces, grams or kilograms. Every
 * assignment to `quantity` runs one observer: it refreshes the text, updates the less button
 * according to `itemViewMode`, then swaps between the quantity container and the green button.
 * Clicks are gated in a fixed order: `enable`, then the optional authentication callback, then
 * `maturationMode`, which sends the click to `onMaturationListener` instead of changing the count.
 * Plain configuration vars such as `weight`, `weightValue` and `cartMode` are only read on the
 * next refresh, so they should be set before `quantity` changes.
 */
package mx.garsanex.styling.widget.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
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
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.product.WEIGHT
import mx.garsanex.styling.widget.product.toWeight

class CartQuantityItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val quantityItemViewBinding = QuantityItemViewBinding
        .inflate(this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    var isMaturationStyle: Boolean = false
    var weightValue: Double = WEIGHT_VALUE
    var weight: String = "Unidad"
    var initialValue: Int = INITIAL_VALUE
    var itemViewMode: ItemViewMode = ItemViewMode.CART
    var cartMode: Boolean = false
    var onQuantityListener: ((action: OperationAction, quantity: Int) -> Unit)? = null
    var onMaxQuantityReachedListener: (() -> Unit)? = null
    var onMaturationListener: (() -> Unit)? = null
    var onUserAuthenticatedListener: (() -> Boolean)? = null

    /**
     * Changing this only swaps the more button background. The less button's enabled state and
     * tint are recomputed only at the next quantity change.
     */
    var enable: Boolean by Delegates.observable(true) { _, _, _ -> enableQuantityView() }

    /**
     * The starting value is read from `initialValue` once, at construction, so assigning
     * `initialValue` later does not move `quantity`. The observer also runs when the same value is
     * assigned again.
     */
    var quantity: Int by Delegates.observable(initialValue) { _, oldQuantityValue, newQuantityValue ->
        updateQuantityText()

        when (itemViewMode) {
            ItemViewMode.CART -> handleCartQuantity(oldQuantityValue, newQuantityValue)
            ItemViewMode.EDIT_ORDER -> handleEditOrderQuantity(newQuantityValue)
        }

        handleViewState()
    }

    /**
     * Toggling re-registers both click listeners, because the click interval depends on this flag.
     */
    var maturationMode: Boolean by Delegates.observable(false) { _, _, _ -> initMoreLessButtons() }

    private var maxQuantityAllowed: Int = MAX_QUANTITY_ALLOWED_DEFAULT
    private var stockLevel: Int = MAX_QUANTITY_ALLOWED_DEFAULT
    private var variantPieceTypeShort: Int = Int.default_()

    /**
     * This runs before the attributes are read, so the first quantity text uses the default weight
     * "Unidad" and the default `quantity`.
     */
    init {
        initQuantityView()
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs, R.styleable.QuantityItemView, 0, 0).apply {
            try {
                // A missing or zero `circleSize` leaves the green button's layout size untouched.
                getDimensionPixelSize(R.styleable.QuantityItemView_circleSize, 0).takeIf {
                    !it.isZero()
                }?.also(this@CartQuantityItemView::definePropertiesForButton)
            } finally {
                recycle()
            }
        }
    }

    /**
     * The limit and stock setters below do not refresh the view. They are read only when the more
     * button is clicked, through `getMaxQuantityLimit`.
     */
    fun getMaxQuantityAllowed(): Int = maxQuantityAllowed

    fun setMaxQuantityAllowed(maxQuantityAllowed: Int) {
        this.maxQuantityAllowed = maxQuantityAllowed
    }

    fun getStockLevel(): Int = this.stockLevel

    fun setStockLevel(stockLevel: Int) {
        this.stockLevel = stockLevel
    }

    fun getVariantPieceTypeShort(): Int = this.variantPieceTypeShort

    fun setVariantPieceTypeShort(variantPieceTypeShort: Int) {
        this.variantPieceTypeShort = variantPieceTypeShort
    }

    /**
     * Handle cart quantity item view states.
     *
     * @param oldQuantityValue with the previous quantity value.
     * @param newQuantityValue with the fresh quantity value.
     *
     * @see hideOrShowQuantityTextViewAndLessButton for more hide or show states.
     */
    @VisibleForTesting
    internal fun handleCartQuantity(oldQuantityValue: Int, newQuantityValue: Int) {
        // This branch reacts only when the count crosses `initialValue`. With `initialValue` 0, a
        // change from 0 to 1 shows the less button and text, a change from 1 to 0 hides them, and
        // a change from 2 to 3 changes nothing.
        when {
            oldQuantityValue == initialValue && newQuantityValue > initialValue -> {
                hideOrShowQuantityTextViewAndLessButton(true)
            }

            oldQuantityValue > initialValue && newQuantityValue == initialValue -> {
                hideOrShowQuantityTextViewAndLessButton(false)
            }
        }
    }

    /**
     * Handle edit order quantity item view states.
     *
     * @param newQuantityValue with the fresh quantity value.
     */
    @VisibleForTesting
    internal fun handleEditOrderQuantity(newQuantityValue: Int) {
        // In edit mode the less button stays visible but is disabled at or below `initialValue`,
        // instead of being hidden.
        if (newQuantityValue > initialValue) {
            shouldEnableLessButton(true)
        } else {
            shouldEnableLessButton(false)
        }
    }

    private fun shouldEnableLessButton(isActive: Boolean) {
        with(quantityItemViewBinding) {
            lessButton.visible()
            // The button is enabled only if it is active here and the whole view is enabled.
            lessButton.isEnabled = isActive.and(enable)

            lessButton.imageTintList = when {
                // The gray tint marks "nothing left to subtract" only while the view is enabled.
                // In every other case the tint is cleared.
                !isActive && enable -> context.colorStateList(R.color.gray10)
                else -> null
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
        less(getMoreLessButtonsClickInterval())
        more(getMoreLessButtonsClickInterval())
    }

    private fun less(clickInterval: Int) {
        quantityItemViewBinding.lessButton.setOnSingleClickListener(singleClickInterval = clickInterval) {
            if (enable) {
                // The authentication callback's result goes through `orDefault(true)` before it
                // gates the click.
                val isUserAuthenticated = onUserAuthenticatedListener?.invoke().orDefault(true)

                if (isUserAuthenticated) {
                    if (maturationMode) {
                        onMaturationListener?.invoke()

                        return@setOnSingleClickListener
                    }

                    // This guard keeps the count from going below `initialValue`. The listener
                    // receives the value after the decrement.
                    if (quantity > initialValue) {
                        quantity -= 1

                        onQuantityListener?.invoke(OperationAction.Subtract, quantity)
                    }
                }
            }
        }
    }

    private fun more(clickInterval: Int) {
        quantityItemViewBinding.apply {
            moreButton.setOnSingleClickListener(singleClickInterval = clickInterval) {
                callMoreSingleListener()
            }

            moreGreenButton.setOnSingleClickListener(singleClickInterval = clickInterval) {
                callMoreSingleListener()
            }
        }
    }

    private fun callMoreSingleListener() {
        if (enable) {
            val isUserAuthenticated = onUserAuthenticatedListener?.invoke().orDefault(true)

            if (isUserAuthenticated) {
                if (maturationMode) {
                    onMaturationListener?.invoke()

                    return
                }

                // Example: with a max of 50 and a stock of 12, a click at 12 does not increment
                // but calls `onMaxQuantityReachedListener`.
                if (quantity < getMaxQuantityLimit()) {
                    quantity += 1

                    onQuantityListener?.invoke(OperationAction.Add, quantity)
                } else {
                    onMaxQuantityReachedListener?.invoke()
                }
            }
        }
    }

    /**
     * This value is passed to `setOnSingleClickListener` as `singleClickInterval`. It is 1000 in
     * maturation mode and 0 otherwise.
     */
    private fun getMoreLessButtonsClickInterval(): Int =
        when (maturationMode) {
            true -> 1000
            else -> 0
        }

    @VisibleForTesting
    internal fun updateQuantityText() {
        // For kilogram items, the count is turned into grams. For example, quantity 3 with
        // `weightValue` 0.25 gives 750.0, which is shown as a grams plural. Quantity 5 gives 1250,
        // which is shown through `quantity_kg` with 1.25.
        val quantityText: Double = when (weight.toWeight()) {
            WEIGHT.KILOGRAM -> quantity.times(weightValue).times(ONE_THOUSAND_GRAMS)
            else -> quantity.toDouble()
        }

        quantityItemViewBinding.quantityTextView.text =
            getQuantityString(weight.toWeight(), quantityText.roundToInt())

        when {
            // The secondary equivalence line appears only in cart mode, and only for weights other
            // than units.
            cartMode && weight.toWeight() != WEIGHT.UNIT -> {
                showEquivalence()
            }

            else -> quantityItemViewBinding.weightTextView.hide()
        }
    }

    private fun getQuantityString(weight: WEIGHT, quantity: Int): String = getWeightType(weight, quantity)

    private fun getWeightType(weight: WEIGHT, quantity: Int): String = when (weight) {
        // `variantPieceTypeShort` is used as a string resource id that takes the count as a format
        // argument. It must therefore be set to a valid id before a piece item renders.
        WEIGHT.PIECE -> context.getString(variantPieceTypeShort, quantity)

        WEIGHT.KILOGRAM -> when {
            // 999 grams stays in grams, while 1000 switches to the kilogram string with 1.0.
            quantity > MAXIMUM_GRAMS -> {
                context.getString(R.string.quantity_kg, (quantity.toFloat() / ONE_THOUSAND_GRAMS))
            }

            else -> {
                context.pluralString(R.plurals.quantity_grams, quantity)
            }
        }

        WEIGHT.UNIT -> context.pluralString(R.plurals.units, quantity)
    }

    private fun showEquivalence() {
        // Shows the other unit. Kilogram items show the count as pieces, while other non-unit
        // items show quantity × weightValue × 1000 as kilograms. The text is hidden when the
        // result is 0, and fractions are rounded to the nearest whole number.
        val (equivalence, diffWeight) = when (weight.toWeight()) {
            WEIGHT.KILOGRAM -> {
                val diff = quantity.toDouble()

                Pair(diff, WEIGHT.PIECE)
            }

            else -> {
                val equivalence = quantity.times(weightValue)
                // Example: a piece item with quantity 4 and `weightValue` 0.3 gives 1200.0. It is
                // then rendered as KILOGRAM, and because 1200 is above 999 it is shown as 1.2 kg.
                val diff = equivalence.times(ONE_THOUSAND_GRAMS)

                Pair(diff, WEIGHT.KILOGRAM)
            }
        }

        // The visibility is decided from the unrounded value, so an equivalence of 0.3 stays
        // visible even though it rounds to 0.
        quantityItemViewBinding.weightTextView.hideOrShow(equivalence > 0.0)
        quantityItemViewBinding.weightTextView.text =
            getQuantityString(weight = diffWeight, equivalence.roundToInt())
    }

    @VisibleForTesting
    internal fun enableQuantityView() {
        // Only the more button's background reflects `enable`. The green more button's look is not
        // changed here.
        quantityItemViewBinding.moreButton.setBackgroundResource(
            when {
                enable -> R.drawable.ripple_more_quantity_background
                else -> R.drawable.layer_list_more_quantity_disable_background
            },
        )
    }

    private fun hideOrShowQuantityTextViewAndLessButton(visible: Boolean) {
        with(quantityItemViewBinding) {
            // Both views are shown only when requested and the view is enabled. A disabled view
            // hides them even when the count is above `initialValue`.
            lessButton.hideOrShow(visible.and(enable))
            quantityTextView.hideOrShow(visible.and(enable))
        }
    }

    @VisibleForTesting
    internal fun handleViewState() {
        // The maturation style leaves container and green button visibility alone. Otherwise, any
        // positive quantity shows the stepper container, and zero shows only the green add button.
        if (isMaturationStyle.not()) {
            quantityItemViewBinding.quantityViewContainer.hideOrShow(quantity.isGreaterZero())
            quantityItemViewBinding.moreGreenButton.hideOrShow(quantity.isZero())
        }
    }

    private fun getMaxQuantityLimit(): Int = when {
        // This takes the smaller of the two limits. When they are equal, `stockLevel` is returned,
        // which is the same number.
        maxQuantityAllowed < stockLevel -> maxQuantityAllowed
        else -> stockLevel
    }

    private fun definePropertiesForButton(circleSize: Int) {
        // The layout params are changed in place and then reassigned so that the new size takes
        // effect.
        quantityItemViewBinding.moreGreenButton.apply {
            layoutParams.apply {
                width = circleSize
                height = circleSize
            }.also(::setLayoutParams)
        }
    }

    companion object {
        /**
         * This value is the starting limit for both `maxQuantityAllowed` and `stockLevel` until
         * the setters are called.
         */
        private const val MAX_QUANTITY_ALLOWED_DEFAULT = 50
        const val WEIGHT_VALUE: Double = 0.0
        const val INITIAL_VALUE: Int = 0
        const val ONE_THOUSAND_GRAMS: Int = 1000
        /**
         * A gram total above this value is shown in kilograms instead.
         */
        const val MAXIMUM_GRAMS: Int = 999

        enum class ItemViewMode {
            CART, EDIT_ORDER
        }
    }
}
