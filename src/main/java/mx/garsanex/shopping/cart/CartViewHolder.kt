/*
 * Fills one cart row from a CartLineUi with its name, image, maturation text, quantity control,
 * loyalty tags, prices and promotion labels. bind wires the quantity control so that a change
 * writes the new quantity into the shared Product, redraws both prices in place and then reports a
 * CheckoutLine with the selected variant id to the adapter's callback. The config rules come from
 * the adapter at construction and supply the amount resource and locale for every price string.
 */
package mx.garsanex.shopping.cart

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.R
import mx.garsanex.android.cart.CartLineUi
import mx.garsanex.android.databinding.ItemCartBinding
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.applyAnyDiscount
import mx.garsanex.storage.products.domain.getAmount
import mx.garsanex.storage.products.domain.getAmountWithDiscount
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.getSelectedVariantId
import mx.garsanex.storage.products.domain.hasDiscountBundle
import mx.garsanex.storage.products.domain.hasDiscountLabel
import mx.garsanex.storage.products.domain.hasDiscountPercentage
import mx.garsanex.storage.products.domain.hasLoyaltyLabel
import mx.garsanex.storage.products.getMaturation
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.widget.product.OperationAction

class CartViewHolder(
    private val binding: ItemCartBinding,
    productsConfigRules: ProductsConfigRules?,
    private val cartConfigRules: CartConfigRules?,
    private val onQuantityListener: ((OperationAction, CheckoutLine, product: Product, position: Int) -> Unit)?,
    private val onMaturationItemListener: ((product: Product, position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    val viewForeground: View
        get() = binding.viewForeground

    init {
        // Runs once per holder rather than once per bind, so the piece-type label stays fixed
        // while the holder is reused for other lines.
        binding.quantityCart.setVariantPieceTypeShort(productsConfigRules?.variantPieceTypeShort.orDefault())
    }

    fun bind(cartLineUi : CartLineUi) {
        val product = cartLineUi.product

        binding.cartName.text = product.name
        // The maturation text is computed even when there are no options; in that case the
        // visibility flag passed is false.
        binding.cartMaturation.apply {
            hideOrShow(visibility = product.maturationOptions.isNotEmpty())
            this.text =
                product.maturationOptions.getMaturation(
                    context = itemView.context, R.plurals.product_maturation
                )
        }

        binding.cartImage.setUrl(url = product.imageUrl)
        binding.quantityCart.apply {
            // When no variant is selected, the weight label becomes an empty string.
            setWeight(weight = product.getSelectedVariant()?.name.orEmpty())
            setWeightValue(weight = product.weight)
            setCartMode(true)
            setMaturationMode(active = product.maturationOptions.isNotEmpty())
            setQuantity(quantity = product.quantity)
            setEnable(true)
            // The lambda captures this bind's product and mutates it directly, so both prices are
            // redrawn here before the callback runs and before any new list is submitted.
            setOnQuantityListener { operation, quantity -> // bind de cantidades
                product.quantity = quantity // asigna tantidad en la orden
                bindPrice(product = product) // Binding de precio
                bindPriceWithDiscount(product = product) // Binding de precio con descuento
                // layoutPosition is read when the quantity changes, not at bind time, so the
                // reported position follows the row after it moves.
                onQuantityListener?.invoke(
                    operation,
                    CheckoutLine(quantity = quantity, product.getSelectedVariantId()),
                    product,
                    this@CartViewHolder.layoutPosition
                )
            }
            // Forwards only the product and the current position, and leaves any change of
            // maturation to the callback.
            setOnMaturationListener { // eventos de listener para cambiar el estado de maduración
                onMaturationItemListener?.invoke(
                    product,
                    this@CartViewHolder.layoutPosition
                )
            }
        }

        // The quantity listener repeats the same bindPrice and bindPriceWithDiscount calls after
        // every quantity change.
        bindLoyalty(product)
        bindPrice(product)
        bindPromotions(product)
    }

    private fun bindLoyalty(product: Product) {
        binding.loyaltyCashbackLabelTextView.text = product.loyaltyLabel
        binding.loyaltyCartTag.apply { hideOrShow(visibility = product.hasLoyaltyLabel()) }
        binding.loyaltyCashbackLabelTextView.apply { hideOrShow(visibility = product.hasLoyaltyLabel()) }
    }

    private fun bindPrice(product: Product) {
        binding.cartPrice.run {
            text = product.getAmount(
                context = itemView.context,
                amountRes = cartConfigRules?.amountRes.orDefault(),
                locale = cartConfigRules?.locale
            )

            setTextColor( // color de precio considerando membresias
                ContextCompat.getColor(
                    itemView.context,
                    getColorPrice(product = product)
                )
            )
        }
    }

    @ColorRes
    private fun getColorPrice(product: Product): Int {
        // The checks run in order: a loyalty label together with club membership gives green. A
        // label with isLoyaltyClub false falls through to red, as does any discount. A product
        // with no label and no discount stays black.
        return if (product.hasLoyaltyLabel() && product.isLoyaltyClub) {
            R.color.green_offer
        } else if (product.hasLoyaltyLabel() || product.hasDiscountPercentage() || product.hasDiscountBundle() || product.hasDiscountLabel()) {
            // This color comes from the styling module's R, while the other two come from the
            // app's R.
            mx.garsanex.styling.R.color.red_offer
        } else {
            R.color.black
        }
    }

    private fun bindPromotions(product: Product) { // label de descuentos
        bindDiscountLabel(product)
        bindPriceWithDiscount(product)
        bindDiscountBundle(product)
    }

    private fun bindDiscountLabel(product: Product) { // promo label
        // The label text is overwritten on every bind, even when it ends up hidden, so a reused
        // row never keeps the previous product's label.
        binding.promoLabelPriceTextView.text = product.promotion.label
        binding.promoLabelPriceTextView.apply {
            hideOrShow(visibility = product.hasDiscountLabel())
        }
    }

    private fun bindPriceWithDiscount(product: Product) {
        binding.priceWithoutDiscountCartTextView.run {
            // Shows the getAmountWithDiscount string struck through, and applyAnyDiscount decides
            // its visibility.
            text = product.getAmountWithDiscount(
                context = itemView.context,
                amountRes = cartConfigRules?.amountRes.orDefault(),
                locale = cartConfigRules?.locale
            )

            strikeThrough()
            hideOrShow(
                visibility = product.applyAnyDiscount() // aplica descuento / paquete
            )
        }
    }

    private fun bindDiscountBundle(product: Product) {
        // This follows the same pattern as the promo label: the text is always overwritten, and
        // hasDiscountBundle decides the visibility.
        binding.bundleLabelPriceTextView.text = product.discountBundle.label
        binding.bundleLabelPriceTextView.apply {
            hideOrShow(visibility = product.hasDiscountBundle())
        }
    }
}
