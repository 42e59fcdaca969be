/*
 * Renders a product's price, discount label, quantity chips, quantity control and loyalty label
 * inside an inflated layout, and passes quantity, maturation and sign-in events on to listeners
 * set by the caller. show() runs the binders in a fixed order, and bindDiscountPrice runs after
 * bindDiscountPercentage, so its branch decides the final discount label. A checked chip sets the
 * quantity view's weight to "Pieza" or "Kilo", and that weight is later matched against variant
 * names to find the variant id that is sent out. Set variantPieceType and variantPieceTypeShort
 * before show(), because chip text and the quantity view read them during binding.
 */
package mx.garsanex.search.products.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.forEach

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.products.domain.hasDiscountBundle
import mx.garsanex.storage.products.domain.hasDiscountPercentage
import mx.garsanex.storage.products.domain.isLoyaltyUserWithLabel
import mx.garsanex.storage.products.domain.isPieceVariant
import mx.garsanex.storage.products.domain.selectedVariant
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ProductSummaryViewBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.getLayoutInflater
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.product.OperationAction

class ProductSummaryLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default(),
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child at
     * construction.
     */
    private val binding = ProductSummaryViewBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Receives the action, the id of the variant whose name matches the current weight (empty when
     * none matches), the new quantity, and the product, whose quantity has already been updated.
     */
    var onQuantityItemListener: ((OperationAction, String, Int, Product) -> Unit)? = null
    var onUserAuthenticatedListener: (() -> Unit)? = null
    var onMaturationItemListener: ((Product) -> Unit)? = null
    /**
     * Read each time the quantity view asks, so a change after show() takes effect without
     * rebinding.
     */
    var isUserAuthenticated = false
    /**
     * String resource id for the piece chip's label; it is also compared against chip text to map
     * a selection back to "Pieza".
     */
    var variantPieceType: Int = Int.default()
    /**
     * Handed to the quantity view on each show().
     */
    var variantPieceTypeShort: Int = Int.default()

    /**
     * Can be called again for another product: the chip group is cleared first, and every
     * quantity-view callback is reassigned to capture the newest product.
     */
    fun show(product: Product) {
        bindPrice(product)
        bindDiscountPercentage(product)
        bindDiscountPrice(product)
        bindQuantityChipGroup(product)
        bindQuantity(product)
        bindLoyalty(product)
    }

    /**
     * Sets the control directly, without touching the product or calling any listener.
     */
    fun updateQuantity(quantity: Int, initialQuantity: Int) {
        binding.quantityItemView.quantity = quantity
        binding.quantityItemView.initialValue = initialQuantity
    }

    private fun bindPrice(product: Product) {
        binding.priceTextView.setTextColor(
            context.color(
                colorId = getColorPrice(
                    onSale = product.onSale,
                    isLoyaltyClub = product.isLoyaltyClub,
                    hasLoyaltyLabel = product.loyaltyLabel.isNotEmpty(),
                ),
            ),
        )

        binding.priceTextView.text = getPriceText(product, product.priceCurrency)
    }

    /**
     * Piece variants show the bare price; weight variants wrap it in a per-weight format, with the
     * weight unit added when showPriceWeightUnit is true.
     */
    private fun getPriceText(product: Product, price: String) = if (product.variants.isPieceVariant()) {
        price
    } else {
        if (product.showPriceWeightUnit) {
            context.getString(R.string.price_per_grams, price, product.weightUnit)
        } else {
            context.getString(R.string.price_weight, price)
        }
    }

    private fun bindDiscountPrice(product: Product) {
        // A percentage discount wins over a bundle; with neither, both the label and the struck
        // price are hidden.
        when {
            product.hasDiscountPercentage() -> bindDiscountPercentage(product)
            product.hasDiscountBundle() -> bindDiscountBundle(product)
            else -> bindWithoutAnyDiscount()
        }
    }

    private fun bindDiscountPercentage(product: Product) = with(binding) {
        discountLabelTextView.setBackgroundResource(getDiscountLabelBackground(product.isLoyaltyUserWithLabel()))
        discountLabelTextView.setTextColor(context.color(R.color.gray00))
        discountLabelTextView.text = context.getString(R.string.discount_percentage, product.discountPercentage)
        discountLabelTextView.visible()

        priceWithoutDiscountTextView.strikeThrough()
        priceWithoutDiscountTextView.text = getPriceText(product, product.priceWithoutDiscount)
        priceWithoutDiscountTextView.visible()
    }

    private fun bindDiscountBundle(product: Product) = with(binding) {
        // Bundle offers hide the struck-through price but keep the label, showing the bundle's
        // text in promo red.
        priceWithoutDiscountTextView.hide()
        discountLabelTextView.setBackgroundResource(R.drawable.shape_white_text_sold_out_background)
        discountLabelTextView.setTextColor(context.color(R.color.red_promo))
        discountLabelTextView.text = product.discountBundle.label
        discountLabelTextView.visible()
    }

    private fun bindWithoutAnyDiscount() = with(binding) {
        discountLabelTextView.hide()
        priceWithoutDiscountTextView.hide()
    }

    private fun bindQuantityChipGroup(product: Product) {
        // Clearing first keeps repeated show() calls from stacking duplicate chips.
        binding.quantityChipGroup.removeAllViews()

        initWeightList(product)

        // An empty checkedIds is skipped, so the weight changes only when some chip becomes
        // checked.
        binding.quantityChipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                updateQuantityChipGroup(group, checkedIds.first())
            }
        }

        // Same condition as initWeightList: the chips and their title show only for products sold
        // by weight that have no maturation options.
        binding.quantityChipGroup.hideOrShow(!product.variants.isPieceVariant() && product.maturationOptions.isEmpty())
        binding.quantityTypeTextView.hideOrShow(!product.variants.isPieceVariant() && product.maturationOptions.isEmpty())
    }

    private fun initWeightList(product: Product) {
        if (!product.variants.isPieceVariant() && product.maturationOptions.isEmpty()) {
            // One chip per variant; the chip whose name equals the selected variant's, or the
            // first variant's when none is selected, starts checked.
            product.variants.forEach { variant ->
                val chip = createQuantityChip(
                    quantityType = variant.name,
                    weight = product.selectedVariant?.name ?: product.variants.first().name,
                )
                binding.quantityChipGroup.addView(chip)
            }
        }
    }

    private fun createQuantityChip(quantityType: String, weight: String): Chip {
        val chip = Chip(context)
        // Built from the Material choice-chip style so the chip can be checked.
        chip.setChipDrawable(
            ChipDrawable.createFromAttributes(
                chip.context,
                null,
                0,
                com.instabug.all.R.style.Widget_MaterialComponents_Chip_Choice,
            ),
        )
        chip.text = getQuantityChipText(quantityType)

        if (quantityType == weight) {
            chip.isChecked = true
        }

        return chip
    }

    /**
     * Only the literal variant name "Kilo" gets the weight text; every other name gets the
     * variantPieceType string.
     */
    private fun getQuantityChipText(quantityType: String) = if (quantityType == "Kilo") {
        context.getString(R.string.quantity_weight)
    } else {
        context.getString(variantPieceType)
    }

    private fun updateQuantityChipGroup(group: ChipGroup, checkedId: Int) {
        // The checked chip becomes non-checkable, so tapping it again cannot clear the selection;
        // all the others stay checkable and unchecked.
        group.forEach { setQuantityChipAttributes(chip = it as Chip, checkedChipId = group.checkedChipId) }
        setQuantityText(group, checkedId)
    }

    private fun setQuantityChipAttributes(chip: Chip, checkedChipId: Int) {
        chip.isCheckable = chip.id != checkedChipId
        chip.isChecked = chip.id == checkedChipId
    }

    private fun setQuantityText(group: ChipGroup, checkedId: Int) {
        // Reads the checked chip's label (empty if the id is not found), stores the matching
        // variant literal as the weight, then refreshes the shown text.
        binding.quantityItemView.weight = getWeightValue(group.findViewById<Chip>(checkedId)?.getString().orEmpty())
        binding.quantityItemView.updateQuantityText()
    }

    /**
     * Only a label equal to the piece string maps to "Pieza"; anything else maps to "Kilo".
     */
    private fun getWeightValue(weight: String) = if (weight == context.getString(variantPieceType)) "Pieza" else "Kilo"

    private fun bindQuantity(product: Product) {
        binding.quantityItemView.variantPieceTypeShort = variantPieceTypeShort
        binding.quantityItemView.maturationMode = product.maturationOptions.isNotEmpty()
        binding.quantityItemView.enable = product.isAvailable
        binding.quantityItemView.initialValue = product.orderInitialQuantity
        // With no selected variant this falls back to the first variant, so variants must not be
        // empty here, or first() throws.
        binding.quantityItemView.weight = product.selectedVariant?.name ?: product.variants.first().name
        binding.quantityItemView.weightValue = product.weight.orDefaultDouble()
        binding.quantityItemView.quantity = product.quantity

        // Writes the new quantity into the product before notifying, after looking up the variant
        // by the quantity view's current weight name.
        binding.quantityItemView.onQuantityListener = { action, quantity ->
            val selectedVariant = getVariant(product.variants, binding.quantityItemView.weight)

            product.quantity = quantity.toInt()

            onQuantityItemListener?.invoke(
                action,
                selectedVariant?.id.orEmpty(),
                product.quantity,
                product,
            )
        }

        binding.quantityItemView.onMaturationListener = {
            onMaturationItemListener?.invoke(product)
        }

        // Prompts sign-in only when not authenticated, then returns the flag, so the quantity view
        // gets false until the caller sets isUserAuthenticated.
        binding.quantityItemView.onUserAuthenticatedListener = {
            if (!isUserAuthenticated) onUserAuthenticatedListener?.invoke()
            isUserAuthenticated
        }
    }

    /**
     * Returns null when no variant name equals weightType, and the quantity listener turns that
     * into an empty id.
     */
    private fun getVariant(variants: List<Variant>, weightType: String) = variants.find { it.name == weightType }

    private fun bindLoyalty(product: Product) {
        val loyaltyLabel = product.loyaltyLabel
        binding.loyaltyCashbackLabelTextView.text = loyaltyLabel
        // The cashback label is hidden whenever its text is empty.
        binding.loyaltyCashbackLabelTextView.hideOrShow(loyaltyLabel.isNotEmpty())
    }

    /**
     * A loyalty label with loyalty club gives gold; a label without the club, or any on-sale
     * product, gives offer red; otherwise the primary color is used.
     */
    private fun getColorPrice(onSale: Boolean, isLoyaltyClub: Boolean, hasLoyaltyLabel: Boolean): Int = when {
        hasLoyaltyLabel && isLoyaltyClub -> R.color.loyalty_gold10
        hasLoyaltyLabel || onSale -> R.color.red_offer
        else -> R.color.colorPrimary
    }

    /**
     * Gold background for loyalty users with a label, red otherwise.
     */
    private fun getDiscountLabelBackground(isLoyaltyUserWithLabel: Boolean) = if (isLoyaltyUserWithLabel) {
        R.drawable.shape_gold_text_promotion_background
    } else {
        R.drawable.shape_red_text_sold_out_background
    }
}
