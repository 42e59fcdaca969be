package mx.garsanex.android.home.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.databinding.ItemProductBinding
import mx.garsanex.styling.widget.RecyclerAdapter
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Product cards of one list. Config and listeners are handed to each new holder, so they must be
 * set before the first holder is created.
 */
class ProductsAdapter(
    private val isEditMode: Boolean = false,
    private val sectionEntryPoint: SectionEntryPoint? = null
) : RecyclerAdapter<Product, ProductViewHolder>() {

    var productsConfigRules: ProductsConfigRules? = null

    var onUserAuthenticatedListener: (() -> Boolean)? = null
    var onQuantityItemListener: ((operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int) -> Unit)? = null
    var onSimilarProductsListener: ((Product) -> Unit)? = null
    var onProductListener: ((Product, Int) -> Unit)? = null
    var onMaturationItemListener: ((Product, Int) -> Unit)? = null

    /**
     * Set by the legacy screens; this grid draws no banner row and no shopping-list button, so
     * nothing calls them here.
     */
    var onBannerListener: ((collectionId: String, url: String) -> Unit)? = null
    var onAddToShoppingList: ((Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder = ProductViewHolder(
        binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        productsConfigRules = productsConfigRules,
        isEditOrderSection = isEditMode,
        sectionEntryPoint = sectionEntryPoint,
        onQuantityItemListener = onQuantityItemListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onSimilarProductsListener = onSimilarProductsListener,
        onProductListener = onProductListener,
        onMaturationItemListener = onMaturationItemListener
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        item(position)?.apply { holder.bind(this) }
    }

    /**
     * Redraws the card of the product with this id, if the list holds it.
     */
    fun updateProduct(productId: String) {
        val position = items().indexOfFirst { it.id == productId }
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * Lists built as adapter items (the legacy screens) show their product rows.
     */
    @JvmName("setAdapterItems")
    fun set(items: List<ProductAdapterItem>) = set(items.filterIsInstance<ProductAdapterItem.ProductItem>().map { it.product })

    @JvmName("addAllAdapterItems")
    fun addAll(items: List<ProductAdapterItem>) = addAll(items.filterIsInstance<ProductAdapterItem.ProductItem>().map { it.product })

    fun updateProducts() {
        notifyDataSetChanged()
    }
}
