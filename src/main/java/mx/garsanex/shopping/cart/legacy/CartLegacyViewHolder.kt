/*
 * Renders one cart line: name, maturation text, image, quantity control, loyalty tag, price and
 * promotion labels. bind fills every view from the line's Product and wires the quantity control's
 * callbacks. Those callbacks change that product's quantity, redraw both prices, and then pass the
 * change on with a CheckoutLine and the row's layout position. The price colour and whether each
 * label is shown come from the product's loyalty and discount checks.
 */
package mx.garsanex.shopping.cart.legacy

import android.view.View
import java.util.Locale
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.R
import mx.garsanex.android.cart.CartLineUi
import mx.garsanex.android.databinding.ItemCartLegacyBinding
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.getMaturation
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getAmount
import mx.garsanex.storage.products.domain.getAmountWithDiscount
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.getSelectedVariantId
import mx.garsanex.storage.products.domain.applyAnyDiscount
import mx.garsanex.storage.products.domain.hasDiscountBundle
import mx.garsanex.storage.products.domain.hasDiscountLabel
import mx.garsanex.storage.products.domain.hasDiscountPercentage
import mx.garsanex.storage.products.domain.hasLoyaltyLabel
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.widget.product.OperationAction

class CartLegacyViewHolder(
    private val binding: ItemCartLegacyBinding,
    productsConfigRules: ProductsConfigRules?,
    private val cartConfigRules: CartConfigRules?,
    private val onQuantityListener: ((OperationAction, CheckoutLine, Product, Int) -> Unit)?,
    private val onMaturationItemListener: ((Product, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is set once per holder rather than on each bind, because the products rules only reach
     * the holder at construction.
     */
    init {
        binding.quantityCart.variantPieceTypeShort = productsConfigRules?.variantPieceTypeShort.orDefault()
    }

    fun bind(cartLineUi: CartLineUi) {
        val product: Product = cartLineUi.product
        binding.cartName.text = product.name
        binding.cartMaturation.hideOrShow(product.maturationOptions.isNotEmpty())
        binding.cartMaturation.text = product.maturationOptions.getMaturation(
            itemView.context,
            R.plurals.product_maturation
        )
        binding.cartImage.setUrl(product.imageUrl)
        binding.quantityCart.weight = product.getSelectedVariant()?.name.orEmpty()
        binding.quantityCart.weightValue = product.weight
        binding.quantityCart.cartMode = true
        // Maturation mode follows the same non-empty options check that shows or hides the
        // maturation text above.
        binding.quantityCart.maturationMode = product.maturationOptions.isNotEmpty()
        binding.quantityCart.quantity = product.quantity
        binding.quantityCart.enable = true
        // The new quantity is written into the Product taken from the bound CartLineUi, so that
        // same object changes. Both prices are redrawn from the new quantity before the outside
        // listener is told, and the listener receives a CheckoutLine carrying that quantity and
        // the selected variant id.
        binding.quantityCart.onQuantityListener = { operationAction: OperationAction, quantity: Int ->
            product.quantity = quantity
            bindPrice(product)
            bindPriceWithDiscount(product)
            onQuantityListener?.invoke(
                operationAction,
                CheckoutLine(quantity, product.getSelectedVariantId()),
                product,
                layoutPosition
            )
        }
        // Passes the bound product and its current layout position to the maturation listener,
        // which the adapter set at creation.
        binding.quantityCart.onMaturationListener = {
            onMaturationItemListener?.invoke(product, layoutPosition)
        }
        // bindPromotions also calls bindPriceWithDiscount, so each bind draws both the regular and
        // the struck-through price.
        bindLoyalty(product)
        bindPrice(product)
        bindPromotions(product)
    }

    private fun bindLoyalty(product: Product) {
        binding.loyaltyCashbackLabelTextView.text = product.loyaltyLabel
        binding.loyaltyCartTag.hideOrShow(product.hasLoyaltyLabel())
        binding.loyaltyCashbackLabelTextView.hideOrShow(product.hasLoyaltyLabel())
    }

    /**
     * The amount text uses the cart rules' amount resource and locale. When no cart rules are set,
     * it falls back to orDefault() and the device's default locale.
     */
    private fun bindPrice(product: Product) {
        binding.cartPrice.text = product.getAmount(
            itemView.context,
            cartConfigRules?.amountRes.orDefault(),
            cartConfigRules?.locale ?: Locale.getDefault()
        )
        binding.cartPrice.setTextColor(ContextCompat.getColor(itemView.context, getColorPrice(product)))
    }

    // Loyalty club price, regular price, or offer colour for any discount.
    @ColorRes
    private fun getColorPrice(product: Product): Int {
        // The branch order matters. A product with a loyalty label whose isLoyaltyClub is false
        // skips the first branch and gets the offer colour, not the cash-back colour.
        return if (product.hasLoyaltyLabel() && product.isLoyaltyClub) {
            R.color.cash_back_color
        } else if (product.hasLoyaltyLabel() || product.hasDiscountPercentage() || product.hasDiscountBundle() || product.hasDiscountLabel()) {
            mx.garsanex.styling.R.color.red_offer
        } else {
            R.color.primary_text_color_dark
        }
    }

    private fun bindPromotions(product: Product) {
        bindDiscountLabel(product)
        bindPriceWithDiscount(product)
        bindDiscountBundle(product)
    }
    private fun bindDiscountLabel(product: Product) {
        binding.promoLabelPriceTextView.text = product.promotion.label
        binding.promoLabelPriceTextView.hideOrShow(product.hasDiscountLabel())
    }

    /**
     * The quantity listener calls this again, so the struck-through amount follows the new
     * quantity. The view is shown only when applyAnyDiscount is true.
     */
    private fun bindPriceWithDiscount(product: Product) {
        binding.priceWithoutDiscountCartTextView.text = product.getAmountWithDiscount(
            itemView.context,
            cartConfigRules?.amountRes.orDefault(),
            cartConfigRules?.locale ?: Locale.getDefault()
        )
        binding.priceWithoutDiscountCartTextView.strikeThrough()
        binding.priceWithoutDiscountCartTextView.hideOrShow(product.applyAnyDiscount())
    }

    /**
     * The bundle label is always filled in from discountBundle, but it is shown only when
     * hasDiscountBundle is true.
     */
    private fun bindDiscountBundle(product: Product) {
        binding.bundleLabelPriceTextView.text = product.discountBundle.label
        binding.bundleLabelPriceTextView.hideOrShow(product.hasDiscountBundle())
    }

    /**
     * Gives code outside the holder access to the row's foreground view.
     */
    fun getViewForeground(): View = binding.viewForeground
}
