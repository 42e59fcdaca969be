package mx.garsanex.android.home.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.search.domain.ProductBanner
import mx.garsanex.styling.databinding.ItemProductBannerBinding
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
) : RecyclerAdapter<Product, RecyclerView.ViewHolder>() {

    var productsConfigRules: ProductsConfigRules? = null

    var onUserAuthenticatedListener: (() -> Boolean)? = null
    var onQuantityItemListener: ((operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int) -> Unit)? = null
    var onSimilarProductsListener: ((Product) -> Unit)? = null
    var onProductListener: ((Product, Int) -> Unit)? = null
    var onMaturationItemListener: ((Product, Int) -> Unit)? = null
    var onBannerListener: ((collectionID: String, url: String) -> Unit)? = null

    /**
     * Set by the legacy screens; the product card has no shopping-list button, so nothing calls it
     * here.
     */
    var onAddToShoppingList: ((Product) -> Unit)? = null

    /**
     * The banner row of a list given as adapter items (the legacy screens) and the row it stands
     * at; it shows while there are products.
     */
    private var banner: IndexedValue<ProductBanner>? = null

    private fun bannerRow() = banner?.takeIf { size() > 0 && it.index <= size() }

    override fun getItemCount(): Int = size() + if (bannerRow() != null) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position == bannerRow()?.index) BANNER_VIEW_TYPE else PRODUCT_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == BANNER_VIEW_TYPE) BannerProductViewHolder(
        binding = ItemProductBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onBannerListener = onBannerListener
    ) else ProductViewHolder(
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerProductViewHolder) banner?.value?.let(holder::bind)
        else item(bannerRow()?.takeIf { position > it.index }?.let { position - 1 } ?: position)?.apply { (holder as ProductViewHolder).bind(this) }
    }

    /**
     * Redraws the card of the product with this id, if the list holds it.
     */
    fun updateProduct(productId: String) {
        val position = items().indexOfFirst { it.id == productId }
        if (position >= 0) notifyItemChanged(position + if (bannerRow()?.let { position >= it.index } == true) 1 else 0)
    }

    /**
     * Lists built as adapter items (the legacy screens): product rows and at most one banner row.
     */
    @JvmName("setAdapterItems")
    fun set(items: List<ProductAdapterItem>) {
        banner = items.withIndex().firstNotNullOfOrNull { (index, item) -> (item as? ProductAdapterItem.BannerItem)?.let { IndexedValue(index, it.productBanner) } }
        set(items.filterIsInstance<ProductAdapterItem.ProductItem>().map { it.product })
    }

    @JvmName("addAllAdapterItems")
    fun addAll(items: List<ProductAdapterItem>) = addAll(items.filterIsInstance<ProductAdapterItem.ProductItem>().map { it.product })

    fun updateProducts() {
        notifyDataSetChanged()
    }

    companion object {
        private const val PRODUCT_VIEW_TYPE = 0
        private const val BANNER_VIEW_TYPE = 1
    }
}
