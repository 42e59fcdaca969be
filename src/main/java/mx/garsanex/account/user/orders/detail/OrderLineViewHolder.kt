/*
 * RecyclerView holder that fills one order product row from an OrderLineUi. It sets the image,
 * name and price directly and picks the quantity text by whether the product's variants count as
 * pieces.
 */
package mx.garsanex.account.user.orders.detail

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.account.databinding.ItemOrderProductBinding
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.isPieceVariant
import mx.garsanex.styling.extension.setUrl

class OrderLineViewHolder(
    private val binding: ItemOrderProductBinding,
    private val productsConfigRules: ProductsConfigRules?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(orderLineUi: OrderLineUi) {
        with(binding) {
            with(orderLineUi) {
                orderProductImage.setUrl(product.imageUrl)
                oderProductName.text = product.name
                oderProductQuantityForDisplay.text = getQuantityText(product.variants.isPieceVariant(), quantityForDisplay)
                oderProductPrice.text = totalPrice
            }
        }
    }

    /**
     * For piece variants, the string resource id comes from the config rules, with orDefault used
     * when the rules or field are null, and quantityForDisplay is its format argument. Otherwise
     * quantityForDisplay is shown as it is.
     */
    private fun getQuantityText(isPieceVariant: Boolean, quantityForDisplay: String): String {
        return if (isPieceVariant) {
            itemView.context.getString(productsConfigRules?.variantPieceTypeShort.orDefault(), quantityForDisplay)
        } else {
            quantityForDisplay
        }
    }
}
