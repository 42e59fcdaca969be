/*
 * Renders one product card in a RecyclerView: image, name, sold-out state, promo and discount
 * labels, price colour and unit suffix, quantity stepper, loyalty tag and unit of measure. The
 * constructor flags are applied once in init and only change the card width or the stepper mode.
 * bind() repaints the views for each product it is given and rewires the click and quantity
 * callbacks so they capture that product. Because holders are reused, the visibility steps both
 * hide and show their views, so nothing carries over from an earlier product. Events go back to
 * the caller with a position.
 */
package mx.garsanex.android.home.adapter.product

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.parseColor
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getFirstVariantId
import mx.garsanex.storage.products.domain.hasDiscountBundle
import mx.garsanex.storage.products.domain.hasDiscountLabel
import mx.garsanex.storage.products.domain.hasDiscountPercentage
import mx.garsanex.storage.products.domain.isLoyaltyUserWithLabel
import mx.garsanex.storage.products.domain.isPieceVariant
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemProductBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.dimen
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setColor
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrlWithPlaceHolder
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.product.QuantityItemView

/**
 * Every callback is nullable and is called with ?.invoke, so passing null makes that event do
 * nothing. The defaults give a plain list card in normal stepper mode.
 */
class ProductViewHolder(
        private val binding: ItemProductBinding,
        productsConfigRules: ProductsConfigRules?,
        isHomeSection : Boolean = false,
        isEditOrderSection: Boolean = false,
        sectionEntryPoint: SectionEntryPoint? = null,
        private val onQuantityItemListener: ((
                operation: OperationAction,
                checkoutLine: CheckoutLine,
                product: Product, position: Int
                ) -> Unit)?,
        private val onUserAuthenticatedListener: (() -> Boolean)?,
        private val onSimilarProductsListener: ((product: Product) -> Unit)?,
        private val onProductListener: ((product: Product, position: Int) -> Unit)?,
        private val onMaturationItemListener: ((product: Product, position: Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder, not on every bind, so these flags stay fixed for the holder's whole
     * life. Home takes priority over edit-order mode. The entry point is checked separately, so a
     * home holder for Recents sets the same width twice.
     */
    init {
        // orDefault covers both a null config and a missing value.
        binding.quantityItemView.variantPieceTypeShort = productsConfigRules?.variantPieceTypeShort.orDefault()
        if (isHomeSection) bindHomeProduct()
        else if (isEditOrderSection) bindEditOrderMode()
        if (sectionEntryPoint == SectionEntryPoint.Recents) bindRecentProduct()
        else if (sectionEntryPoint == SectionEntryPoint.LoyaltyClub) bindLoyaltyClubProduct()
    }

    private fun bindHomeProduct() {
        setProductCardWith()
    }

    private fun bindEditOrderMode() {
        binding.quantityItemView.itemViewMode = QuantityItemView.Companion.ItemViewMode.EDIT_ORDER
    }

    private fun bindRecentProduct() {
        setProductCardWith()
    }

    private fun bindLoyaltyClubProduct() {
        setProductCardWith()
    }

    private fun setProductCardWith() {
        // Overrides the width of the root's existing layout params with the fixed card width from
        // resources.
        binding.root.layoutParams.width = itemView.context.dimen(R.dimen.item_product_width)
    }

    fun bind(product: Product) {
        binding.productImageView.setUrlWithPlaceHolder(product.imageUrl)
        bindName(product)
        bindSoldOut(product)
        bindDiscountLabel(product)
        bindPrice(product)
        bindDiscountPrice(product)
        bindQuantity(product)
        bindLoyalty(product)
        bindUnitOfMeasure(product)
    }

    private fun bindName(product: Product) {
        // Uses the short name only when it is non-empty; otherwise it falls back to the full name.
        binding.titleTextView.text = if (product.unitMeasure.shortProductName.isNotEmpty())
            product.unitMeasure.shortProductName else product.name
    }

    private fun bindSoldOut(product: Product) {
        // When the product is unavailable, the sold-out text, overlay and similar-products badge
        // show and the stepper hides. When it is available, the reverse happens.
        binding.soldOutTextView.hideOrShow(product.isAvailable.not())
        binding.soldOutView.hideOrShow(product.isAvailable.not())
        binding.quantityItemView.hideOrShow(product.isAvailable)
        binding.similarBadge.hideOrShow(product.isAvailable.not())
        // The listener is replaced on every bind, so a badge tap reports the product currently
        // bound, not an earlier one.
        binding.similarBadge.setOnSingleClickListener {
            onSimilarProductsListener?.invoke(product)
        }
    }

    private fun bindDiscountLabel(product: Product) {
        binding.promoLabelTextView.apply {
            // Text and colours below are set even when the label is hidden. Each colour string is
            // turned into a colour value by parseColor.
            hideOrShow(product.hasDiscountLabel())
        }
        binding.promoLabelTextView.text = product.promotion.label
        binding.promoLabelTextView.setTextColor(product.promotion.fontColor.parseColor())
        binding.promoLabelTextView.background.setColor(product.promotion.backgroundColor.parseColor())

    }

    private fun bindPrice(product: Product){
        // The colour resource comes from getColorPrice, which considers sale state, loyalty club
        // membership and whether a loyalty label exists.
        binding.priceTextView.setTextColor(
            itemView.context.color(
            getColorPrice(product.onSale, product.isLoyaltyClub, product.loyaltyLabel.isNotEmpty())
        )
        )
        // When productCardInfo is present, its amount replaces priceCurrency. Either value then
        // gets the same unit suffix.
        val amount = product.productCardInfo?.amountValue ?: product.priceCurrency
        binding.priceTextView.text = getPriceText(product, amount)
    }

    private fun bindDiscountPrice(product: Product) {
        // The checks run in order, so a product with both a percentage discount and a bundle shows
        // only the percentage.
        when {
            product.hasDiscountPercentage() -> bindDiscountPercentage(product)
            product.hasDiscountBundle() -> bindDiscountBundle(product)
            else -> bindWithoutAnyDiscount()
        }
    }

    private fun bindDiscountPercentage(product: Product){
        binding.discountLabelTextView.apply {
            visible()
        }
        // The background is gold for loyalty users with a label and red otherwise.
        binding.discountLabelTextView.setBackgroundResource(
            getDiscountLabelBackground(product.isLoyaltyUserWithLabel())
        )
        binding.discountLabelTextView.setTextColor(itemView.context.color(R.color.black))
        binding.discountLabelTextView.text = itemView.context.getString(
            R.string.discount_percentage,
            product.discountPercentage
        )
        binding.priceWithoutDiscountTextView.apply {
            visible()
            strikeThrough()
        }
        // The original price is struck through and formatted with the same unit suffix as the
        // current price.
        binding.priceWithoutDiscountTextView.text =
            getPriceText(product, product.priceWithoutDiscount)
    }

    private fun bindDiscountBundle(product: Product){
        binding.discountLabelTextView.apply {
            visible()
        }
        binding.discountLabelTextView.setBackgroundResource(R.drawable.shape_white_text_sold_out_background)
        binding.discountLabelTextView.setTextColor(itemView.context.color(R.color.red_promo))
        binding.discountLabelTextView.text = product.discountBundle.label
        binding.priceWithoutDiscountTextView.apply {
            hide()
        }
    }

    private fun bindWithoutAnyDiscount() {
        binding.discountLabelTextView.apply {
            hide()
        }
        binding.priceWithoutDiscountTextView.apply {
            hide()
        }
    }

    private fun getPriceText(product: Product, price: String): String{
        var priceText: String = price
        // Piece variants show the bare price. Other products get a weight suffix: with
        // showPriceWeightUnit it uses the product's weightUnit through price_per_grams, and
        // otherwise the fixed price_weight string.
        if (product.variants.isPieceVariant().not()){
            priceText = if (product.showPriceWeightUnit) itemView.context
                .getString(R.string.price_per_grams, priceText, product.weightUnit)
            else itemView.context.getString(R.string.price_weight, priceText)
        }
        return priceText
    }

    private fun bindQuantity(product: Product){
        // first() throws if the variant list is empty.
        val variant = product.variants.first()
        binding.quantityItemView.maturationMode = product.maturationOptions.isNotEmpty()
        binding.quantityItemView.enable = product.isAvailable
        binding.quantityItemView.weight = variant.name
        binding.quantityItemView.initialValue = product.orderInitialQuantity
        binding.quantityItemView.quantity = product.quantity
        // Writes the new value into product.quantity on the model itself before building the
        // CheckoutLine from the first variant id. layoutPosition is read when the event fires, not
        // at bind time.
        binding.quantityItemView.onQuantityListener =
                { operationAction, value ->
                    product.quantity = value
                    val line = CheckoutLine(
                        quantity = product.quantity,
                        variantId = product.getFirstVariantId()
                    )
                    onQuantityItemListener?.invoke(operationAction, line, product, layoutPosition)
                }
        // The stepper asks this callback whether the user is authenticated. When the callback is
        // null, the stepper receives null.
        binding.quantityItemView.onUserAuthenticatedListener = onUserAuthenticatedListener
        binding.quantityItemView.onMaturationListener = { onMaturationItemListener?.invoke(product, layoutPosition) }
        binding.root.setOnSingleClickListener {
            // Card taps report absoluteAdapterPosition, while the quantity and maturation
            // callbacks report layoutPosition.
            onProductListener?.invoke(product, absoluteAdapterPosition)
        }
    }

    private fun bindLoyalty(product: Product) {
        val loyaltyLabel = product.loyaltyLabel
        // An empty loyalty label hides both loyalty views and selects the plain card background.
        binding.loyaltyProductTag.hideOrShow(loyaltyLabel.isNotEmpty())
        binding.loyaltyCashbackLabelTextView.hideOrShow(loyaltyLabel.isNotEmpty())
        binding.loyaltyCashbackLabelTextView.text = loyaltyLabel
        binding.cardContainerProductImage.setBackgroundResource(getProductCardBackground(loyaltyLabel.isNotEmpty()))
    }

    private fun bindUnitOfMeasure(product: Product) {
        val unitMeasure = product.unitMeasure
        // The view is hidden when unitOfMeasureValue is empty, and its text is still set to that
        // empty value.
        binding.unitOfMeasureTextView.hideOrShow(unitMeasure.unitOfMeasureValue.isNotEmpty())
        binding.unitOfMeasureTextView.text = unitMeasure.unitOfMeasureValue
    }

    /**
     * For example, a product with a loyalty label inside the club gives gold. A label without the
     * club gives red_offer. No label but on sale also gives red_offer. Anything else gives
     * black_text.
     */
    private fun getColorPrice(onSale: Boolean, isLoyaltyClub: Boolean, hasLoyaltyLabel: Boolean): Int {
        return when {
            hasLoyaltyLabel && isLoyaltyClub -> R.color.gold
            hasLoyaltyLabel || onSale -> R.color.red_offer
            else -> R.color.black_text
        }
    }

    /**
     * The choice depends only on isLoyaltyUserWithLabel, computed by the Product extension.
     */
    private fun getDiscountLabelBackground(isLoyaltyUserWithLabel: Boolean) =
        if (isLoyaltyUserWithLabel) R.drawable.shape_gold_text_promotion_background
        else R.drawable.shape_red_text_sold_out_background

    /**
     * The caller passes true when the loyalty label is non-empty, which gives the loyalty card
     * shape.
     */
    private fun getProductCardBackground(isLoyalty: Boolean) = if (isLoyalty) R.drawable.shape_product_card_loyalty
    else R.drawable.shape_product_card
}
