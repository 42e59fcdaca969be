/*
 * Shows a home screen as a single RecyclerView whose rows are CollectionType items, each drawn by
 * its own view holder. getItemViewType maps each item's subtype to one of the companion's
 * integers, onCreateViewHolder builds the matching holder and hands it the listener values current
 * at that moment, and onBindViewHolder feeds the item's data in only when item and holder types
 * agree. A few child adapters are created once and shared by every holder of their kind. The
 * update methods either notify single rows or push refreshes into the child product adapters, and
 * isLoadingLD must be assigned before any recent section is bound.
 */
package mx.garsanex.android.home.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.databinding.ItemLoyaltyClubBinding
import mx.garsanex.android.databinding.ItemOrderTrackingLegacyBinding
import mx.garsanex.android.databinding.ItemReferralBinding
import mx.garsanex.android.home.adapter.banner.BannerViewHolder
import mx.garsanex.android.home.adapter.banner.BannersViewHolder
import mx.garsanex.android.home.adapter.banner.TextBannersViewHolder
import mx.garsanex.android.home.adapter.banner.data.toBannerUi
import mx.garsanex.android.home.adapter.banner.data.toBannerUiList
import mx.garsanex.android.home.adapter.banner.legacy.BannersLegacyAdapter
import mx.garsanex.android.home.adapter.banner.legacy.BannersLegacyViewHolder
import mx.garsanex.android.home.adapter.brand.BrandsViewHolder
import mx.garsanex.android.home.adapter.loyalty.LoyaltyClubViewHolder
import mx.garsanex.android.home.adapter.product.ProductsAdapter
import mx.garsanex.android.home.adapter.product.ProductsViewHolder
import mx.garsanex.android.home.adapter.product.SectionEntryPoint
import mx.garsanex.android.home.adapter.recent.RecentProductsViewHolder
import mx.garsanex.android.home.adapter.recent.RecentSectionViewHolder
import mx.garsanex.android.home.adapter.referral.ReferralViewHolder
import mx.garsanex.android.home.adapter.tracking.OrderTrackingLegacyViewHolder
import mx.garsanex.android.home.adapter.tracking.OrderTrackingViewHolder
import mx.garsanex.android.home.adapter.userBar.UserBarViewHolder
import mx.garsanex.android.home.toCategoryCollectionUi
import mx.garsanex.compose.brands.BrandUi
import mx.garsanex.compose.carousel.BannerUi
import mx.garsanex.compose.orderTracking.ActiveOrderTrackingUi
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.orders.domain.ActiveOrderTracking
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.findProductCollection
import mx.garsanex.styling.databinding.ItemHomeBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter
import mx.garsanex.styling.widget.categories.CategoriesAdapter
import mx.garsanex.styling.widget.categories.CategoriesViewHolder
import mx.garsanex.styling.widget.categories.CategoryUi
import mx.garsanex.styling.widget.product.OperationAction

class HomeAdapter : RecyclerAdapter<CollectionType, RecyclerView.ViewHolder>() {
    /**
     * View type ids; each value has to appear both in getItemViewType and in onCreateViewHolder,
     * otherwise creation throws for that type.
     */
    companion object {
        const val REFERRAL_VIEW: Int = 1
        const val USER_BAR_VIEW: Int = 2
        const val BANNER_LEGACY_VIEW: Int = 3
        const val BANNER_VIEW: Int = 4
        const val CATEGORY_VIEW: Int = 5
        const val BRANDS_VIEW: Int = 6
        const val ORDER_TRACKING_VIEW: Int = 7
        const val ORDER_TRACKING_VIEW_LEGACY: Int = 8
        const val LOYALTY_CLUB_VIEW: Int = 9
        const val RECENT_COLLECTION_VIEW: Int = 10
        const val PRODUCT_VIEW: Int = 11
        const val STATIC_BANNER_VIEW = 12
        const val TEXT_BANNER_VIEW = 13
        const val FREQUENTS_VIEW = 14
    }

    /**
     * Only read when a RecentSection row is bound, so it must be assigned before such a row
     * appears or the lateinit access throws.
     */
    lateinit var isLoadingLD: LiveData<Boolean>

    /**
     * One instance, created on first bind, is passed to every legacy banner holder, so all of them
     * share its state.
     */
    private val bannersLegacyAdapter by lazy { BannersLegacyAdapter() }
    /**
     * productsConfigRules is copied in when this lazy value is first read; a later assignment to
     * the outer property does not reach this adapter, so set it first.
     */
    private val recentProductsAdapter by lazy { ProductsAdapter(sectionEntryPoint = SectionEntryPoint.Recents).apply { productsConfigRules = this@HomeAdapter.productsConfigRules } }
    /**
     * Keyed by ProductsCollection id. An id without an entry is skipped by updateProducts.
     */
    private val productsAdapters = hashMapOf<String, ProductsAdapter>()
    /**
     * Like the legacy banner adapter, a single shared instance handed to every categories holder
     * on bind.
     */
    private val categoriesAdapter by lazy { CategoriesAdapter() }

    /**
     * Passed on to the recents adapter only at its lazy creation.
     */
    var productsConfigRules: ProductsConfigRules? = null

    /**
     * Each listener is read once in onCreateViewHolder and passed by value, so a holder keeps
     * whatever was assigned at its creation; assign listeners before the list is shown, or holders
     * already built keep the old value, including null.
     */
    var onReferralListener: (() -> Unit)? = null
    var onUserBarClickListener: ((String) -> Unit)? = null
    var onBannerLegacyListener: ((BannerCollection, Int) -> Unit)? = null
    var onOrderTrackingLegacyListener: ((ActiveOrderTracking) -> Unit)? = null
    var onLoyaltyClubListener: ((String) -> Unit)? = null
    var onProductsTitleListener: ((CollectionType.ProductsCollection) -> Unit)? = null
    var onProductQuantityListener: ((OperationAction, CheckoutLine, Product, PropertyProductSource, entryPoint: String, filteredPosition: Int) -> Unit)? = null
    var onProductUserAuthenticatedListener: (() -> Boolean)? = null
    var onSimilarProductsListener: ((Product) -> Unit)? = null
    var onProductListener: ((Product, Int) -> Unit)? = null
    var onCategoryListener: ((CategoryUi) -> Unit)? = null
    var onBrandListener: ((BrandUi, Int) -> Unit)? = null
    var onOrderTrackingUiListener: ((ActiveOrderTrackingUi) -> Unit)? = null
    var onRescheduleClickListener: ((ActiveOrderTrackingUi) -> Unit)? = null
    var onLoyaltyClubWalletListener: (() -> Unit)? = null
    var onLoyaltyOrderCounterListener: ((String) -> Unit)? = null
    var onBannerListener: ((BannerUi, Int) -> Unit)? = null
    var onBannerUiListener: ((BannerUi) -> Unit)? = null
    var onFrequentsCollectionClickListener: ((String, TrackingEventUi?) -> Unit)? = null
    var onCheckedChipListener: ((String) -> Unit)? = null

    /**
     * Picks the holder class from viewType; Compose-based rows get a fresh ComposeView on the
     * parent's context, view-binding rows inflate without attaching to parent. An id no branch
     * covers, such as 15, throws IllegalArgumentException instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var result: RecyclerView.ViewHolder
        val layoutInflater = parent.layoutInflater

        when (viewType) {
            REFERRAL_VIEW -> {
                val binding = ItemReferralBinding.inflate(layoutInflater, parent, false)

                result = ReferralViewHolder(binding, onReferralListener)
            }
            USER_BAR_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = UserBarViewHolder(composeView, onUserBarClickListener)
            }
            BANNER_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = BannersViewHolder(composeView, onBannerListener)
            }
            TEXT_BANNER_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = TextBannersViewHolder(composeView, onBannerListener)
            }
            BANNER_LEGACY_VIEW -> {
                val binding = ItemHomeBinding.inflate(layoutInflater, parent, false)

                result = BannersLegacyViewHolder(binding, onBannerLegacyListener)
            }
            ORDER_TRACKING_VIEW_LEGACY -> {
                val binding = ItemOrderTrackingLegacyBinding.inflate(layoutInflater, parent, false)

                result = OrderTrackingLegacyViewHolder(binding, onOrderTrackingLegacyListener)
            }
            ORDER_TRACKING_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = OrderTrackingViewHolder(composeView, onOrderTrackingUiListener, onRescheduleClickListener)
            }
            LOYALTY_CLUB_VIEW -> {
                val binding = ItemLoyaltyClubBinding.inflate(layoutInflater, parent, false)

                result = LoyaltyClubViewHolder(binding, onLoyaltyClubListener, onLoyaltyOrderCounterListener, onLoyaltyClubWalletListener)
            }
            RECENT_COLLECTION_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = RecentSectionViewHolder(composeView, onProductQuantityListener, onProductUserAuthenticatedListener, onSimilarProductsListener, onProductListener, onCheckedChipListener)
            }
            PRODUCT_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = ProductsViewHolder(
                    composeView,
                    onProductsTitleListener,
                    onProductQuantityListener,
                    onProductUserAuthenticatedListener,
                    onSimilarProductsListener,
                    onProductListener
                )
            }
            CATEGORY_VIEW -> {
                val binding = ItemHomeBinding.inflate(layoutInflater, parent, false)

                result = CategoriesViewHolder(binding, onCategoryListener)
            }
            BRANDS_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = BrandsViewHolder(composeView, onBrandListener)
            }
            STATIC_BANNER_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = BannerViewHolder(composeView, onBannerUiListener)
            }
            FREQUENTS_VIEW -> {
                val composeView = ComposeView(parent.context)

                result = RecentProductsViewHolder(composeView, onProductQuantityListener, onProductUserAuthenticatedListener, onSimilarProductsListener, onProductListener, onFrequentsCollectionClickListener)
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }

        return result
    }

    /**
     * Binds only when both the item subtype and the holder class match; if a row's item changes
     * subtype but the holder was reused for another type, no branch runs and the holder keeps its
     * previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = item(position)

        when {
            item is CollectionType.ReferralPromotion && holder is ReferralViewHolder -> holder.bind(item)
            item is CollectionType.UserBar && holder is UserBarViewHolder -> holder.bind(item.data)
            // Banners are converted to UI models with the label main, and the item's duration goes
            // with them to the carousel.
            item is CollectionType.Banners && holder is BannersViewHolder -> holder.bind(item.banners.toBannerUiList("main"), item.duration)
            // A new mutable copy of the banners is passed on each bind together with the shared
            // legacy adapter.
            item is CollectionType.BannersLegacy && holder is BannersLegacyViewHolder -> holder.bind(bannersLegacyAdapter, item.banners.toMutableList())
            item is CollectionType.OrderTracking && holder is OrderTrackingViewHolder -> holder.bind(item.activeOrderTracking)
            item is CollectionType.OrderTrackingLegacy && holder is OrderTrackingLegacyViewHolder -> holder.bind(item.activeOrderTracking)
            item is CollectionType.LoyaltyClub && holder is LoyaltyClubViewHolder -> holder.bind(item.loyaltyBanner, item.loyaltyBalance, item.loyaltyUserCounter, item.walletBalanceText)
            // The holder also gets isLoadingLD, which is why that property must be set beforehand.
            item is CollectionType.RecentSection && holder is RecentSectionViewHolder -> holder.bind(item, isLoadingLD)
            item is CollectionType.ProductsCollection && holder is ProductsViewHolder -> holder.bind(item)
            // Categories are mapped to UI models and shown through the shared categoriesAdapter.
            item is CollectionType.Categories && holder is CategoriesViewHolder -> holder.bind(categoriesAdapter, item.categories.toCategoryCollectionUi())
            item is CollectionType.Brands && holder is BrandsViewHolder -> holder.bind(item.data)
            // Static and text banners use their own labels, static and text, in the conversion,
            // unlike the main carousel.
            item is CollectionType.StaticBanner && holder is BannerViewHolder -> holder.bind(item.data.toBannerUi("static"))
            item is CollectionType.TextBanners && holder is TextBannersViewHolder -> holder.bind(item.banners.toBannerUiList("text"))
            item is CollectionType.Frequents && holder is RecentProductsViewHolder -> holder.bind(item)
        }
    }

    /**
     * ProductsCollection has no branch of its own and ends up in else, as does any other subtype
     * not listed, so every such item is drawn by ProductsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = item(position)

        return when (item) {
            is CollectionType.ReferralPromotion -> REFERRAL_VIEW
            is CollectionType.UserBar -> USER_BAR_VIEW
            is CollectionType.Banners -> BANNER_VIEW
            is CollectionType.BannersLegacy -> BANNER_LEGACY_VIEW
            is CollectionType.OrderTrackingLegacy -> ORDER_TRACKING_VIEW_LEGACY
            is CollectionType.OrderTracking -> ORDER_TRACKING_VIEW
            is CollectionType.LoyaltyClub -> LOYALTY_CLUB_VIEW
            is CollectionType.RecentSection -> RECENT_COLLECTION_VIEW
            is CollectionType.Categories -> CATEGORY_VIEW
            is CollectionType.Brands -> BRANDS_VIEW
            is CollectionType.StaticBanner -> STATIC_BANNER_VIEW
            is CollectionType.TextBanners -> TEXT_BANNER_VIEW
            is CollectionType.Frequents -> FREQUENTS_VIEW
            else -> PRODUCT_VIEW
        }
    }

    /**
     * findProductCollection reports each collection and recent section that holds productId; the
     * row index is looked up with indexOf at the moment of each callback.
     */
    fun updateProduct(productId: String) {
        // Only the rows of the collections that hold the product are redrawn.
        items().findProductCollection(
            productId = productId,
            updateProductCollection = { productCollection ->
                notifyItemChanged(items().indexOf(productCollection))
            },
            updateRecentSection = {
                notifyItemChanged(items().indexOf(it))
            }
        )
    }

    /**
     * Refreshes the product lists inside the child adapters rather than notifying rows of this
     * adapter, so row positions and view types stay as they are.
     */
    fun updateProducts() {
        productsAdapters.values.forEach {
            it.updateProducts()
        }

        // Reading recentProductsAdapter here creates it if no earlier access did, copying
        // productsConfigRules at that point.
        recentProductsAdapter.updateProducts()
    }

    /**
     * Adds the section at position when the list has none yet, otherwise replaces the item at
     * position; the existing section's index is not looked up, so position should be where that
     * section already sits.
     */
    fun updateRecentProducts(recentSection: CollectionType.RecentSection, position: Int) {
        if (!hasRecentSection()) {
            add(recentSection, position)
        } else {
            replace(recentSection, position)
        }
    }

    /**
     * True as soon as any item is a RecentSection.
     */
    private fun hasRecentSection() = items().any {
        if (it is CollectionType.RecentSection) {
            return@any true
        } else {
            return@any false
        }
    }

    /**
     * Sets the flag on the first RecentSection in place and then redraws that row, since the list
     * itself does not change.
     */
    fun showRecentLoading(isLoading: Boolean) {
        try {
            items().filterIsInstance<CollectionType.RecentSection>()
                .firstOrNull()?.let {
                    it.isLoading = isLoading
                }

            // indexOfFirst gives -1 when no recent section exists; that case is turned into null
            // below.
            val index = items().indexOfFirst { it is CollectionType.RecentSection }
            val recentIndex = if (index > -1) {
                index
            } else {
                null
            }

            // With no recent section, recentIndex is null and orDefault supplies the index that
            // gets notified.
            notifyItemChanged(recentIndex.orDefault())
        } catch (ex: Exception) {
            ex.printStackTrace()
            Firebase.crashlytics.recordException(ex)
        }
    }
}
