/*
 * Shows a product collection as a grid, backed by CollectionAlgoliaViewModel, and keeps a cart
 * badge and a cart summary in step with the cart. onViewCreated injects dependencies, wires the
 * view model's LiveData streams to UI handlers, and then asks the view model for configuration,
 * user state, analytics tags and the store-scoped collection. Adapter callbacks and clicks go back
 * to the view model. The view model answers through navigateToCollectionAction, which opens the
 * matching screen. The collection id, name, banner and brand come from the hosting activity's
 * intent, not from fragment arguments.
 */
package mx.garsanex.search.collections.legacy.algolia

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.R as MR
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.home.adapter.product.ProductsAdapter
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.R
import mx.garsanex.search.collections.legacy.CollectionAlgoliaUiModel
import mx.garsanex.search.collections.legacy.CollectionLegacyActions
import mx.garsanex.search.databinding.FragmentCollectionBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.detail.ProductDetailActivity
import mx.garsanex.search.products.legacy.SyncCartProductsUiModel
import mx.garsanex.search.products.legacy.toCategoryFilterUiList
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.search.domain.ProductBanner
import mx.garsanex.styling.extension.addMenu
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.gridLayoutManager
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.hideOrShowTitleEnabled
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.listeners.OnLoadMoreScrollListener
import mx.garsanex.styling.listeners.onLoadMoreScrollListener
import mx.garsanex.styling.widget.AppBarLayoutStateListener
import mx.garsanex.styling.widget.cart.CartSummaryUi

class CollectionAlgoliaFragment : Fragment(R.layout.fragment_collection) {

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CollectionAlgoliaViewModel>

    /**
     * Bound lazily from requireView(), so it can only be read once the view exists.
     */
    private val binding by viewBinding { FragmentCollectionBinding.bind(requireView()) }

    /**
     * Kept in step with isUserAuthenticatedState, and read by the adapter's authentication
     * callback.
     */
    private var isUserAuthenticated = false
    /**
     * Assigned in initRecycler. enableOrDisableViewUi reads it, so that handler must not run
     * before initRecycler or the lateinit read throws.
     */
    private lateinit var onLoadMoreScrollListener: OnLoadMoreScrollListener
    /**
     * Last cart quantity from the cart summary. initCartBadge compares it with Int.default() to
     * decide whether the badge shows.
     */
    private var cartCount = Int.default()

    private val collectionAlgoliaViewModel by viewModels<CollectionAlgoliaViewModel> { viewModelProviderFactory }
    private val maturationViewModel by viewModels<MaturationViewModel> { maturationViewModelProviderFactory }
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> { sessionExpiredViewModelProviderFactory }

    private val productsAdapter by lazy { ProductsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers: the viewModels delegates call the injected factories on
        // first access, and the lateinit factories are unset until injection.
        initDagger()
        initSupportActionBar()
        initMenu()
        initObservers()
        initAdapter()
        initRecycler()
        initSwipeRefresh()
        initUi()
        // The requests run only after the observers are in place, so their results have a handler.
        collectionAlgoliaViewModel.apply {
            getConfiguration()
            getUserFlow(getCollectionName())
            applyAnalyticsTags()
            getStoreId(getCollectionId(), getBrandName())
        }
    }

    /* Init Ui */
    private fun initSupportActionBar() {
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar()?.run {
                displayHomeIcon()
                title = getCollectionName()
            }
        }
    }

    private fun initMenu() {
        // The callback gets the inflated menu, so the badge and its click listener are set up from
        // it.
        addMenu(R.menu.collection_menu, { initCartBadge(it) })
    }

    private fun initObservers() = with(collectionAlgoliaViewModel) {
        liveDataObserve(productsConfigRulesUiModelState) { it?.run(::productsConfigurationUi) }
        liveDataObserve(isUserAuthenticatedState) { it?.run(::userAuthenticated) }
        // Cart sync and the two events below are one-shot events, so they do not replay the way
        // the LiveData states do; the states skip null values.
        liveEventObserve(syncCartUiModelState) { it.run(::syncCartUi) }
        liveDataObserve(collectionAlgoliaUiModelState) { it?.run(::collectionUi) }
        liveDataObserve(loadMoreCollectionAlgoliaUiModelState) { it?.run(::loadMoreCollectionUi) }
        liveDataObserve(refreshCollectionAlgoliaUiModelState) { it?.run(::refreshSearchUi) }
        liveDataObserve(enableOrDisableViewUiModelState) { it?.run(::enableOrDisableViewUi) }
        liveEventObserve(clearProductList) { clearProductListUi() }
        liveEventObserve(navigateToCollectionAction) {
            this@CollectionAlgoliaFragment.navigateToCollectionAction(it)
        }
    }

    private fun initAdapter() = productsAdapter.apply {
        onQuantityItemListener = { action, checkoutLine, product, position ->
            collectionAlgoliaViewModel.updateProductCart(
                product, checkoutLine, action, position
            )
        }
        onMaturationItemListener = { product, productPosition ->
            collectionAlgoliaViewModel.navigateToMaturation(
                product, productPosition
            )
        }
        onProductListener = { product, position -> collectionAlgoliaViewModel.navigateToProduct(product, position) }
        onSimilarProductsListener = { collectionAlgoliaViewModel.navigateToSimilarProducts(it) }
        // Returns the current flag to the adapter. When the user is not signed in, it also asks
        // the view model to open authentication.
        onUserAuthenticatedListener = { isUserAuthenticated.also { if (!it) collectionAlgoliaViewModel.navigateToAuth() } }
    }

    private fun initRecycler() = with(binding) {
        productsRecycler.run {
            val gridLayoutManager = gridLayoutManager()
            layoutManager = gridLayoutManager
            adapter = productsAdapter
            // The scroll listener calls loadMoreCollection near the end of the grid. It is kept in
            // a field so enableOrDisableViewUi can pause it.
            onLoadMoreScrollListener = gridLayoutManager.onLoadMoreScrollListener {
                collectionAlgoliaViewModel.loadMoreCollection()
            }
            addOnScrollListener(onLoadMoreScrollListener)
        }
    }

    private fun initSwipeRefresh() = binding.collectionRefresh.run {
        refreshListener {
            // A refresh reuses the collection id and brand from the intent. Results come back
            // through refreshCollectionAlgoliaUiModelState.
            collectionAlgoliaViewModel.refreshCollection(getCollectionId(), getBrandName())
        }
    }

    private fun initUi() = with(binding) {
        // Shows the toolbar title in one collapse state of the app bar and hides it in the other.
        appbar.addOnOffsetChangedListener(
            AppBarLayoutStateListener(
                collapsingLayout,
                { supportActionBar()?.hideOrShowTitleEnabled(true) },
                { supportActionBar()?.hideOrShowTitleEnabled(false) }
            )
        )
        cartSummaryView.setOnNavigateToShoppingCartListener {
            collectionAlgoliaViewModel.navigateToAuthOrCart(PropertyCartSource.BOTTOM_CART)
        }
    }

    /**
     * Sets up the cart badge inside the menu item's action view. If the item has no action view,
     * the badge lookup gives null and only the null-safe calls run.
     */
    private fun initCartBadge(menu: Menu) {
        val menuItem = menu.findItem(R.id.cart)
        val cartBadge = with(menuItem) {
            actionView?.let {
                it.findViewById<TextView>(MR.id.cart_badge)
            }
        }

        // A count equal to the default hides the badge, and any other count shows the badge with
        // that count. The visibility checks skip calls when the badge is already in the wanted
        // state.
        if (cartCount == Int.default()) {
            if (cartBadge != null && cartBadge.visibility != View.GONE) cartBadge.hide()
        } else {
            cartBadge?.text = cartCount.toCartCoerceMost()
            if (cartBadge != null && cartBadge.visibility != View.VISIBLE) cartBadge.visible()
        }

        with(menuItem) {
            // The top cart icon sends TOP_ICON as the source. The summary view in initUi sends
            // BOTTOM_CART, so the view model can tell the two apart.
            actionView?.setOnSingleClickListener {
                collectionAlgoliaViewModel.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
            }
        }
    }

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) =
        productsAdapter.let { it.productsConfigRules = productsConfigRules }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Either part may be null. An empty product list is ignored, so a sync never blanks out the
     * grid.
     */
    private fun syncCartUi(syncCartProductsUiModel: SyncCartProductsUiModel) {
        syncCartProductsUiModel.cartUi?.run { updateCartSummaryUi(toCartSummaryUi()) }
        syncCartProductsUiModel.products?.run {
            if (isNotEmpty()) {
                productsAdapter.set(this)
            }
        }
    }

    private fun updateCartSummaryUi(cartSummaryUi: CartSummaryUi) {
        // cartCount is set before the menu is invalidated, so initCartBadge reads the new count
        // when the menu is redrawn.
        cartCount = cartSummaryUi.cartQuantity
        requireActivity().invalidateOptionsMenu()
        binding.cartSummaryView.show(cartSummaryUi)
    }

    /**
     * A model can carry a progress flag, products and an exception at once. Each part is handled
     * on its own, and the error step runs last.
     */
    private fun collectionUi(collectionAlgoliaUiModel: CollectionAlgoliaUiModel) = with(binding) {
        collectionProgressBar.hideOrShow(collectionAlgoliaUiModel.showProgress)
        collectionAlgoliaUiModel.products?.run {
            collectionUiSuccess(
                this,
                collectionAlgoliaUiModel.productBanner,
                collectionAlgoliaUiModel.categoriesLvl1
            )
        }
        collectionAlgoliaUiModel.exception?.run(::collectionUiError)
    }

    /**
     * Shared by the first load and by refresh. It replaces the adapter contents, toggles the empty
     * message, hides the cart summary when the list is empty, and records the screen view.
     */
    private fun collectionUiSuccess(
        products: List<ProductAdapterItem>, productBanner: ProductBanner?, categoriesLvl1: List<Category>?
    ) {
        val isProductsEmpty = products.isEmpty()
        with(binding) {
            cartSummaryView.setVisibleMode(isProductsEmpty.not())
            showOrHideMessage(isProductsEmpty)
            productsAdapter.set(products)
            productsRecycler.visible()
            collectionProductBannerUi(productBanner.bannerUrl())
            collectionCategoriesUi(categoriesLvl1)
        }
        collectionAlgoliaViewModel.trackCollectionScreen(getCollectionName())
    }

    private fun ProductBanner?.bannerUrl(): String {
        // The banner extra in the intent wins. If it is empty, the product banner's url is used,
        // and if that is missing too, the result is empty. Example: an empty extra with a banner
        // url "b" gives "b".
        return getCollectionBanner().ifEmpty { (this?.url ?: "") }
    }

    private fun collectionProductBannerUi(bannerUrl: String) = with(binding) {
        // An empty url leaves the image as it is. Only collectionUiError hides it.
        if (bannerUrl.isNotEmpty()) {
            collectionFullImage.setUrl(bannerUrl)
            collectionFullImage.visible()
        }
    }

    /**
     * Null categories skip adding chips, but the listener is still set and the carousel is still
     * shown. A chip selection searches by its level-one category name.
     */
    private fun collectionCategoriesUi(categoriesLvl1: List<Category>?) {
        categoriesLvl1?.run {
            binding.filterChipsCarousel.addCategoriesFilterUi(this.toCategoryFilterUiList())
        }
        binding.filterChipsCarousel.onSelectedCategoryListener = { name ->
            collectionAlgoliaViewModel.searchByCategoryLvl1(
                name
            )
        }
        binding.filterChipsCarousel.visible()
    }

    private fun showOrHideMessage(isProductsEmpty: Boolean) = with(binding) {
        if (isProductsEmpty) {
            messageView.show(
                R.drawable.not_found_results, R.string.no_results, R.string.try_to_find_your_products
            )
        } else {
            messageView.hide()
        }
    }

    /**
     * Clears and hides the list, chips and banner for any error on a first load or refresh.
     */
    private fun collectionUiError(exception: Exception) = with(binding) {
        filterChipsCarousel.hide()
        productsRecycler.hide()
        collectionFullImage.hide()
        productsAdapter.clear()
        // Read after clear(), so the cart summary's mode follows the adapter's state at that
        // point.
        cartSummaryView.setVisibleMode(productsAdapter.isEmpty().not())

        // The when takes the first matching branch, so ConnectionNetwork is checked before the
        // general ApolloRequestException. An expired token closes the session instead of showing
        // an error. Any other exception shows its message in a snackbar.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> messageView.showConnectionError()
            is ApolloRequestException -> messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Pages after the first are appended and never replace the list. An empty page adds nothing.
     */
    private fun loadMoreCollectionUi(collectionAlgoliaUiModel: CollectionAlgoliaUiModel) =
        with(binding) {
            collectionProgressBar.hideOrShow(collectionAlgoliaUiModel.showProgress)
            collectionAlgoliaUiModel.products?.run { loadMoreCollectionSuccess(this) }
            collectionAlgoliaUiModel.exception?.run(::loadMoreCollectionError)
        }

    private fun loadMoreCollectionSuccess(products: List<ProductAdapterItem>) {
        if (products.isNotEmpty()) {
            productsAdapter.addAll(products)
        }
    }

    /**
     * Unlike collectionUiError, this keeps the products already loaded and reports the error in a
     * snackbar. Apollo errors use their own error text, not the message.
     */
    private fun loadMoreCollectionError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * The same flow as collectionUi, but progress shows on the swipe-refresh indicator instead of
     * the progress bar.
     */
    private fun refreshSearchUi(collectionAlgoliaUiModel: CollectionAlgoliaUiModel) =
        with(binding) {
            collectionRefresh.setRefreshing(collectionAlgoliaUiModel.showProgress)
            collectionAlgoliaUiModel.products?.run {
                collectionUiSuccess(
                    this,
                    collectionAlgoliaUiModel.productBanner,
                    collectionAlgoliaUiModel.categoriesLvl1
                )
            }
            collectionAlgoliaUiModel.exception?.run(::collectionUiError)
        }

    private fun enableOrDisableViewUi(enable: Boolean) = with(binding) {
        // While the view is disabled, the scroll listener is marked as loading, so no further page
        // is requested.
        onLoadMoreScrollListener.setLoadingMore(!enable)
        // Enabled state is only changed when no refresh is running, so an active refresh keeps its
        // current enabled state.
        if (collectionRefresh.isRefreshing.not()) collectionRefresh.isEnabled = enable
        filterChipsCarousel.enableOrDisable(enable)
    }

    /**
     * Triggered by the clearProductList event. It only empties the adapter and leaves the
     * visibility of the other views alone.
     */
    private fun clearProductListUi() = productsAdapter.clear()

    /**
     * Turns each navigation action from the view model into a screen change. Each branch pulls out
     * only the fields that screen needs.
     */
    private fun navigateToCollectionAction(collectionLegacyActions: CollectionLegacyActions) =
        when (collectionLegacyActions) {
            is CollectionLegacyActions.OpenAuth -> openAuthActivity()
            is CollectionLegacyActions.OpenCart -> openCartActivity(collectionLegacyActions.source)
            is CollectionLegacyActions.OpenMaturation -> collectionLegacyActions.run {
                openMaturationDialog(product, position, sourceName, queryId)
            }
            is CollectionLegacyActions.OpenProductDetail -> collectionLegacyActions.run {
                openProductActivity(id, position, queryId)
            }
            is CollectionLegacyActions.OpenSimilarProducts -> openSimilarProductsActivity(
                collectionLegacyActions.productId
            )
        }

    private fun openAuthActivity(): Intent =
        intentTo(Navigator.Auth)
            .putExtra(
                "auth_entry_point_key",
                "auth_entry_home"
            )
            .also { startActivity(it) }

    private fun openCartActivity(source: PropertyCartSource): Intent = intentTo(Navigator.CartLegacy)
        .putExtra("source_extra", source)
        .also { startActivity(it) }

    private fun openMaturationDialog(
        product: Product, position: Int, sourceName: String, queryId: String?
    ) {
        // The maturation data goes into this fragment's MaturationViewModel before the bottom
        // sheet is shown, tagged with the COLLECTION source and the item's position.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            productPosition = position,
            propertyProductSource = PropertyProductSource.COLLECTION,
            sourceName = sourceName,
            queryId = queryId
        ).show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    private fun openProductActivity(productId: String, position: Int, queryId: String?) =
        ProductDetailActivity.createIntent(
            requireContext(), productId, position, OpenProductsEntryPoint.COLLECTION, queryId = queryId
        ).also { startActivity(it) }

    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity.createIntent(requireContext(), productId).also {
            startActivity(it)
        }

    /**
     * Each getter reads the hosting activity's current intent on every call, and requireActivity
     * throws if the fragment is detached.
     */
    private fun getCollectionId() = requireActivity().intent.getString("collection_id")

    private fun getCollectionName() = requireActivity().intent.getString("collection_name")

    private fun getCollectionBanner() = requireActivity().intent.getString("collection_banner")

    private fun getBrandName() = requireActivity().intent.getString("brand_name")

    companion object {
        // Takes no arguments, because all collection inputs come from the activity intent.
        fun newInstance() = CollectionAlgoliaFragment()
    }
}
