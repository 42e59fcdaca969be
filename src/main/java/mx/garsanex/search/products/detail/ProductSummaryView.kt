/*
 * Renders a product's price block, discount label, loyalty label, weight-or-piece chips and
 * quantity stepper from one Product, and hands quantity, maturation and sign-in prompts back to
 * the host through nullable callbacks. show runs the bind steps in a fixed order, and later steps
 * depend on earlier ones: the discount pass overrides the percentage pass, and bindQuantity resets
 * the stepper weight after the chips are rebuilt. Chip selection sets the stepper's weight, and
 * that weight picks the variant id sent with each quantity change. The piece-label resource fields
 * must be set before show.
 */
package mx.garsanex.search.products.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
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
import mx.garsanex.storage.products.domain.getSelectedVariant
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

class ProductSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default()
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read when the stepper asks for authentication, not at bind time, so the host can change it
     * after show.
     */
    var isUserAuthenticated: Boolean = false
    /**
     * Receives the stepper's operation, the id of the variant matching the current weight (empty
     * when none matches), the new quantity and the same Product instance, whose quantity has
     * already been overwritten.
     */
    var onQuantityItemListener: ((operation: OperationAction, variantId: String, quantity: Int, product: Product) -> Unit)? =
        null
    var onMaturationItemListener: ((product: Product) -> Unit)? = null
    var onUserAuthenticatedListener: (() -> Unit)? = null

    private val binding = ProductSummaryViewBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Label for piece chips; getWeightValue compares chip text against it, so it must be set
     * before show and stay unchanged while the chips are shown.
     */
    @StringRes
    var variantPieceType = Int.default()

    /**
     * Copied into the stepper only during show, so a later change takes effect on the next show.
     */
    @StringRes
    var variantPieceTypeShort = Int.default()

    fun show(product: Product) {
        bindPrice(product)
        bindPriceAux(product)
        // The percentage label is filled here for every product; bindDiscountPrice then sets the
        // final state, hiding or replacing it for bundle or no-discount products.
        bindDiscountPercentage(product)
        bindDiscountPrice(product)
        // Chips are rebuilt before bindQuantity, so the stepper keeps the weight that bindQuantity
        // takes from the selected variant.
        bindQuantityChipGroup(product)
        bindQuantity(product)
        bindLoyalty(product)
    }

    /**
     * Lets the host push a quantity back into the stepper without rebinding the whole product.
     */
    fun updateQuantity(quantity: Int, initialQuantity: Int) {
        binding.quantityItemView.quantity = quantity
        binding.quantityItemView.initialValue = initialQuantity
    }

    private fun bindPrice(product: Product) {
        binding.priceTextView.apply {
            val color = getColorPrice(product.onSale, product.isLoyaltyClub, product.loyaltyLabel.isNotEmpty() == true)
            setTextColor(context.color(color))

        }
        binding.priceTextView.text = getPriceText(product, product.priceCurrency)
    }

    private fun getPriceText(product: Product, price: String): String {
        var price = price

        // Piece variants show the bare currency string; weighed products wrap it either with the
        // product's weight unit or in the generic per-weight format.
        if (!product.variants.isPieceVariant()) {
            price = if (product.showPriceWeightUnit) context.getString(
                R.string.price_per_grams,
                price,
                product.weightUnit
            )
            else context.getString(R.string.price_weight, price)
        }
        return price
    }

    private fun bindPriceAux(product: Product) {
        binding.priceAuxTextView.text = product.auxPrice.localized
        // An empty localized aux price hides the view instead of leaving a blank line.
        binding.priceAuxTextView.hideOrShow(product.auxPrice.localized.isNotEmpty())
    }

    private fun bindDiscountPrice(product: Product) {
        when {
            // When both discount kinds are present, the percentage wins because it is checked
            // first.
            product.hasDiscountPercentage() -> bindDiscountPercentage(product)
            product.hasDiscountBundle() -> bindDiscountBundle(product)
            else -> bindWithoutAnyDiscount()
        }
    }


    private fun bindDiscountPercentage(product: Product) {
        binding.discountLabelTextView.apply {
            setBackgroundResource(product.getDiscountLabelBackground())
            setTextColor(context.color(R.color.colorWhite))
        }
        binding.discountLabelTextView.text =
            context.getString(
                R.string.discount_percentage,
                product.discountPercentage
            )
        binding.discountLabelTextView.visible()
        binding.priceWithoutDiscountTextView.apply {
            // The struck-through original price uses the same unit formatting as the main price.
            strikeThrough()
            binding.priceWithoutDiscountTextView.text = getPriceText(product, product.priceWithoutDiscount)
            visible()
        }
    }

    private fun bindDiscountBundle(product: Product) {
        // Bundles show only their label, so the crossed-out price left visible by
        // bindDiscountPercentage is hidden.
        binding.priceWithoutDiscountTextView.hide()
        binding.discountLabelTextView.apply {
            setBackgroundResource(R.drawable.shape_white_text_sold_out_background)
            setTextColor(context.color(R.color.red_promo))
        }
        binding.discountLabelTextView.text = product.discountBundle.label
        binding.discountLabelTextView.visible()
    }


    private fun bindWithoutAnyDiscount() {
        binding.discountLabelTextView.hide()
        binding.priceWithoutDiscountTextView.hide()
    }


    private fun bindQuantityChipGroup(product: Product) {
        // Clears chips from an earlier show, so repeated binds do not stack duplicates.
        binding.quantityChipGroup.removeAllViews()
        initWeightList(product)
        binding.quantityChipGroup.apply {
            // An empty checked set is ignored; only the first checked id is used.
            setOnCheckedStateChangeListener { group, checkedIds ->
                if (checkedIds.isNotEmpty())
                    updateQuantityChipGroup(group, checkedIds.first())
            }
            // Chips appear only for weighed products without maturation options, the same
            // condition initWeightList uses to add them.
            hideOrShow(!product.variants.isPieceVariant() && product.maturationOptions.isEmpty())
        }
        binding.quantityTypeTextView.hideOrShow(!product.variants.isPieceVariant() && product.maturationOptions.isEmpty())
    }

    private fun initWeightList(product: Product) {
        if (!product.variants.isPieceVariant() && product.maturationOptions.isEmpty()) {
            product.variants.forEach {
                val quantityType = it.name
                // Every chip is compared with the selected variant's name, falling back to the
                // first variant; first throws NoSuchElementException if variants is empty.
                val weight = product.getSelectedVariant()?.name ?: product.variants.first().name
                val chip = createQuantityChip(quantityType, weight)
                binding.quantityChipGroup.addView(chip)
            }
        }
    }

    private fun createQuantityChip(quantityType: String, weight: String) = Chip(context).apply {
        val chipDrawable = ChipDrawable.createFromAttributes(
            context,
            null,
            0,
            com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice
        )
        this.setChipDrawable(chipDrawable)
        this.text = getQuantityChipText(quantityType)
        // Checked state is set before the chip is added, so the chip whose variant name matches
        // the selected one starts selected.
        this.isChecked = quantityType == weight
    }

    private fun getQuantityChipText(quantityType: String): String =
        if (quantityType == "Kilo") {
            context.getString(R.string.quantity_weight)
        } else {
            context.getString(variantPieceType)
        }

    private fun updateQuantityChipGroup(group: ChipGroup, checkedId: Int) {
        group.forEach {
            // Uses the group's current checkedChipId rather than the callback argument. The
            // checked chip becomes non-checkable, so tapping it again cannot clear the selection,
            // and the other chips stay selectable.
            setQuantityChipAttributes(it as Chip, group.checkedChipId)
        }
        setQuantityText(group, checkedId)
    }

    private fun setQuantityChipAttributes(chip: Chip, checkedChipId: Int) {
        chip.apply {
            isCheckable = id != checkedChipId
            isChecked = id == checkedChipId
        }
    }

    private fun setQuantityText(group: ChipGroup, checkedId: Int) {
        // A missing chip yields an empty label, which getWeightValue maps to Kilo.
        binding.quantityItemView.weight = getWeightValue(group.findViewById<Chip>(checkedId)?.getString().orEmpty())
        binding.quantityItemView.updateQuantityText()
    }

    // Maps the checked chip label back to the variant name
    private fun getWeightValue(weight: String) =
        if (weight == context.getString(variantPieceType)) "Pieza" else "Kilo"

    private fun bindQuantity(product: Product) {
        binding.quantityItemView.variantPieceTypeShort = variantPieceTypeShort
        binding.quantityItemView.maturationMode = product.maturationOptions.isNotEmpty()
        // The stepper is disabled for unavailable products.
        binding.quantityItemView.enable = product.isAvailable
        binding.quantityItemView.initialValue = product.orderInitialQuantity
        binding.quantityItemView.weight =
            product.getSelectedVariant()?.name ?: product.variants.first().name
        binding.quantityItemView.weightValue = product.weight.orDefaultDouble()
        binding.quantityItemView.quantity = product.quantity
        // The variant is looked up at tap time from the stepper's current weight, so a chip change
        // after show is picked up. The quantity is written into the product before the host is
        // notified.
        binding.quantityItemView.onQuantityListener = { operation, quantity ->
            val variant = getVariant(product.variants, binding.quantityItemView.weight)
            product.quantity = quantity
            onQuantityItemListener?.invoke(
                operation,
                variant?.id ?: "",
                product.quantity,
                product
            )
        }
        binding.quantityItemView.onMaturationListener = { onMaturationItemListener?.invoke(product) }
        // The host is prompted only when the user is not authenticated; the block's value is the
        // flag itself.
        binding.quantityItemView.onUserAuthenticatedListener = {
            isUserAuthenticated.also {
                if (!it) {
                    onUserAuthenticatedListener?.invoke()
                }
            }
        }
    }

    private fun getVariant(variants: List<Variant>, weightType: String): Variant? {
        // Returns the first variant whose name equals the weight, or null when none matches.
        return variants.find { it.name == weightType }
    }

    private fun bindLoyalty(product: Product) {
        // Hidden when the label is empty.
        binding.loyaltyCashbackLabelTextView.apply {
            text = product.loyaltyLabel
            hideOrShow(product.loyaltyLabel.isNotEmpty())
        }
    }

    /**
     * With a label and loyalty club the price is gold, and with no label and not on sale it is
     * dark gray. Every other case is red, for example a label without club, or on sale without a
     * label.
     */
    private fun getColorPrice(onSale: Boolean, isLoyaltyClub: Boolean, hasLoyaltyLabel: Boolean) =
        when {
            (hasLoyaltyLabel && isLoyaltyClub) -> R.color.gold
            (!hasLoyaltyLabel && !onSale) -> R.color.gray_dark
            else -> R.color.red_offer
        }

    private fun Product.getDiscountLabelBackground(): Int {
        // Gold background for loyalty users with a label and red otherwise; the text is white in
        // both cases.
        return if (isLoyaltyUserWithLabel()) {
            R.drawable.shape_gold_text_promotion_background
        } else {
            R.drawable.shape_red_text_sold_out_background
        }
    }
}
