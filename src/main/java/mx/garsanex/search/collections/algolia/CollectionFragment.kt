/*
 * Shows one collection's products in a grid and drives the screen from the LiveData states of
 * CollectionViewModel. onViewCreated wires injection, toolbar, menu, observers, adapter, recycler
 * and swipe refresh in that order, then asks the view model for config rules, user flow, analytics
 * tags and store data using the collection id, name and brand read from the hosting activity's
 * intent. Taps in the adapter, scrolling, swipe refresh, category chips and the cart views are
 * forwarded to the view model. Its replies arrive through the observed states for the first load,
 * load more, refresh, enabling views, clearing the list, cart sync and navigation, and the
 * fragment turns navigation actions into activity launches or a bottom sheet. The cart count and
 * the authentication flag are cached in fields that the menu badge and the adapter read later.
 */
package mx.garsanex.search.collections.algolia

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import javax.inject.Inject

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.home.adapter.product.ProductsAdapter
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.maturation.MaturationViewModel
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
import mx.garsanex.search.collections.CollectionActions
import mx.garsanex.search.collections.CollectionUiModel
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
import mx.garsanex.styling.listeners.onLoadMoreScrollListener
import mx.garsanex.styling.listeners.OnLoadMoreScrollListener
import mx.garsanex.styling.widget.AppBarLayoutStateListener
import mx.garsanex.styling.widget.cart.CartSummaryUi

class CollectionFragment : Fragment(R.layout.fragment_collection) {

    private
    /**
     * Binds the view already inflated by the Fragment constructor; requireView throws if this is
     * read before onViewCreated or after the view is destroyed.
     */
    val binding by viewBinding { FragmentCollectionBinding.bind(requireView()) }

    private
    /**
     * All three view models are created on first access through injected factories, so none may be
     * touched before initDagger has filled those factories.
     */
    val collectionViewModel: CollectionViewModel by viewModels { viewModelProviderFactory }

    private
    val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }

    private
    val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    private
    /**
     * Assigned in initRecycler; enableOrDisableViewUi reads it, so that state must not be handled
     * before initRecycler has run.
     */
    lateinit var onLoadMoreScrollListener : OnLoadMoreScrollListener

    private
    val productsAdapter by lazy { ProductsAdapter() }

    private
    /**
     * Holds the last cart quantity from updateCartSummaryUi; the value Int.default() means the
     * badge is hidden.
     */
    var cartCount = Int.default()

    private
    /**
     * Stays false until isUserAuthenticatedState first emits; the adapter's auth listener reads
     * it.
     */
    var isUserAuthenticated = false

    /**
     * The three factories are set by initDagger(this) in onViewCreated.
     */
    @Inject
    lateinit var viewModelProviderFactory : ViewModelProviderFactory<CollectionViewModel>

    @Inject
    lateinit var maturationViewModelProviderFactory : ViewModelProviderFactory<MaturationViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory : ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * Init libs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: the view model delegates used by initObservers, initAdapter and the
        // calls below need the injected factories.
        initDagger(this)
        initSupportActionBar()
        initMenu()
        // Observers are registered before the view model requests at the end of this method, so
        // the states those requests produce have a listener.
        initObservers()
        initAdapter()
        initRecycler()
        initSwipeRefresh()
        initUi()

        // getUserFlow receives the collection name, while getStoreId receives the id and brand,
        // the same pair that swipe refresh sends later.
        collectionViewModel.apply {
            emitProductsConfigRules()
            getUserFlow(getCollectionName())
            applyAnalyticsTags()
            getStoreId(getCollectionId(), getBrandName())
        }
    }

    /**
     * Init support action bar.
     */
    private
    fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar()?.apply {
            displayHomeIcon()
            title = getCollectionName()
        }
    }

    /**
     * Init menu.
     */
    private
    fun initMenu() {
        // The callback gets the Menu and draws the cart badge from cartCount; updateCartSummaryUi
        // invalidates the options menu so the badge can be drawn again with a new count.
        addMenu(R.menu.collection_menu, { initCartBadge(it) })
    }

    /**
     * Init observers.
     */
    private
    fun initObservers() {
        // Null values on these data states are skipped by ?.let, so only real models reach the
        // handlers.
        liveDataObserve(collectionViewModel.productsConfigRulesUiModelState) { it?.let { productsConfigurationUi(it) } }
        liveDataObserve(collectionViewModel.isUserAuthenticatedState) { it?.let { userAuthenticated(it) } }

        liveEventObserve(collectionViewModel.syncCartUiModelState) { syncCartUi(it) }
        liveDataObserve(collectionViewModel.collectionUiModelState) { it?.let { collectionUi(it) } }
        liveDataObserve(collectionViewModel.loadMoreCollectionUiModelState) { it?.let { loadMoreCollectionUi(it) } }
        liveDataObserve(collectionViewModel.refreshCollectionUiModelState) { it?.let { refreshSearchUi(it) } }
        liveDataObserve(collectionViewModel.enableOrDisableViewUiModelState) { it?.let { enableOrDisableViewUi(it) } }
        // The event's payload is ignored; any emission empties the adapter.
        liveEventObserve(collectionViewModel.clearProductList) { clearProductListUi() }

        liveEventObserve(collectionViewModel.navigateToCollectionAction) { navigateToCollectionAction(it) }
    }

    /**
     * Init adapter.
     */
    private
    fun initAdapter() = productsAdapter.apply {
        // Each adapter callback passes the product and position to the view model unchanged;
        // navigation comes back through navigateToCollectionAction.
        onQuantityItemListener = { operationAction, checkoutLine, product, position -> collectionViewModel.updateProductCart(product, checkoutLine, operationAction, position) }
        onMaturationItemListener = { product, position -> collectionViewModel.navigateToMaturation(product, position) }
        onProductListener = { product, position -> collectionViewModel.navigateToProduct(product, position) }
        onSimilarProductsListener = { collectionViewModel.navigateToSimilarProducts(it) }
        // The lambda's value is the cached flag; when it is false it also asks the view model to
        // send the user to auth.
        onUserAuthenticatedListener = { isUserAuthenticated.also { isAuthenticated -> if (!isAuthenticated) collectionViewModel.navigateToAuth() } }
    }

    /**
     * Init products recycler.
     */
    private
    fun initRecycler() = binding.productsRecycler.apply {
        val manager = gridLayoutManager()
        layoutManager = manager
        adapter = productsAdapter

        // The scroll listener requests the next page through loadMoreCollection;
        // enableOrDisableViewUi sets its loading flag to block extra requests while the view model
        // is busy.
        onLoadMoreScrollListener = manager.onLoadMoreScrollListener { collectionViewModel.loadMoreCollection() }
        addOnScrollListener(onLoadMoreScrollListener)
    }

    /**
     * Init swipe refresh.
     */
    private
    fun initSwipeRefresh() = binding.collectionRefresh.refreshListener { collectionViewModel.refreshCollection(getCollectionId(), getBrandName()) }

    /**
     * Change visibility of collection name while the app bar collapses.
     * Init cart summary listener.
     */
    private
    fun initUi() {
        val showTitle: () -> Unit = {
            supportActionBar()?.hideOrShowTitleEnabled(true)
        }
        val hideTitle: () -> Unit = {
            supportActionBar()?.hideOrShowTitleEnabled(false)
        }

        // The listener gets the show and hide lambdas so the toolbar title is turned on or off as
        // the collapsing layout's state changes.
        binding.appbar.addOnOffsetChangedListener(AppBarLayoutStateListener(binding.collapsingLayout, showTitle, hideTitle))

        // The bottom summary reports BOTTOM_CART and the toolbar icon reports TOP_ICON, so the
        // view model can tell which one the user tapped.
        binding.cartSummaryView.setOnNavigateToShoppingCartListener {
            collectionViewModel.navigateToAuthOrCart(PropertyCartSource.BOTTOM_CART)
        }
    }

    /**
     * Init cart badge.
     */
    private
    fun initCartBadge(menu: Menu) {
        val cartMenu = menu.findItem(R.id.cart)
        val cartBadge = cartMenu.actionView?.findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)

        // With the default count the badge is hidden unless it is already gone; otherwise, for
        // example with a count of 3, its text becomes 3.toCartCoerceMost() and it is made visible
        // if it is not. The visibility checks skip calls that would change nothing.
        when (cartCount) {
            Int.default() -> if (cartBadge?.isGone == false) cartBadge?.hide()
            else -> {
                cartBadge?.text = cartCount.toCartCoerceMost()
                if (cartBadge?.isVisible == false) cartBadge?.visible()
            }
        }

        // The click listener is set again each time the menu callback runs.
        cartMenu.actionView?.setOnSingleClickListener { collectionViewModel.navigateToAuthOrCart(PropertyCartSource.TOP_ICON) }
    }

    /**
     * Detect the products configuration rules.
     *
     * @param productsConfigRules
     */
    private
    fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        productsAdapter.productsConfigRules = productsConfigRules
    }

    /**
     * Detect if user is authenticated.
     *
     * @param isUserAuthenticated
     */
    private
    fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Sync cart with products.
     *
     * @param syncCartProductsUiModel
     */
    private
    fun syncCartUi(syncCartProductsUiModel: SyncCartProductsUiModel) {
        // Cart and products update independently; a null cartUi leaves the summary as is.
        if (syncCartProductsUiModel.cartUi != null)
            updateCartSummaryUi(syncCartProductsUiModel.cartUi.toCartSummaryUi())

        // A null or empty product list leaves the adapter's current items in place instead of
        // wiping them.
        if (syncCartProductsUiModel.products.isNullOrEmpty().not())
            productsAdapter.set(syncCartProductsUiModel.products ?: emptyList())
    }

    /**
     * Show or hide sticky cart summary view.
     * Update cart count icon.
     * Update cart summary values.
     */
    private
    fun updateCartSummaryUi(cartSummaryUi: CartSummaryUi) {
        // The count is stored before invalidating the menu because the badge is drawn from
        // cartCount when the menu is built again.
        cartCount = cartSummaryUi.cartQuantity
        requireActivity().invalidateOptionsMenu()
        binding.cartSummaryView.show(cartSummaryUi)
    }

    /**
     * Show or hide progress bar.
     * Set all products or show the error.
     */
    private
    fun collectionUi(collectionUiModel: CollectionUiModel) {
        // Products and exception are checked independently, so if a model carries both, the
        // success path runs first and the error path then clears what it set.
        binding.collectionProgressBar.hideOrShow(collectionUiModel.showProgress)

        if (collectionUiModel.products != null)
            collectionUiSuccess(collectionUiModel.products, collectionUiModel.productBanner, collectionUiModel.categoriesLvl1)

        if (collectionUiModel.exception != null)
            collectionUiError(collectionUiModel.exception)
    }

    /**
     * Show or hide empty message.
     *
     * Set all products.
     *
     * @param products
     * @param productBanner
     * @param categoriesLvl1
     */
    private
    /**
     * Shared by the first load and by refresh, so each successful refresh replaces the list,
     * redraws banner and chips, and tracks the screen again.
     */
    fun collectionUiSuccess(products: List<ProductAdapterItem>, productBanner: ProductBanner?, categoriesLvl1: List<Category>?) {
        val isProductsEmpty = products.isEmpty()

        // The cart summary is only allowed to show when there are products; an empty result shows
        // the not-found message instead, while the recycler is still made visible.
        binding.cartSummaryView.setVisibleMode(isProductsEmpty.not())

        showOrHideMessage(isProductsEmpty)

        productsAdapter.set(products)
        binding.productsRecycler.visible()

        collectionProductBannerUi(productBanner.getBannerUrl())
        collectionCategoriesUi(categoriesLvl1)

        collectionViewModel.trackCollectionScreen(getCollectionName())
    }

    /**
     * Get collection banner, falling back to the product banner url.
     */
    private
    /**
     * The intent's collection_banner wins; for example, if that extra is empty and the banner's
     * url is set, the url is used, and if the banner is null as well the result is an empty
     * string.
     */
    fun ProductBanner?.getBannerUrl() : String = getCollectionBanner().ifEmpty { this?.url ?: "" }

    /**
     * Product banner UI.
     *
     * @param bannerUrl
     */
    private
    fun collectionProductBannerUi(bannerUrl: String) {
        // An empty url leaves the image as it was; only collectionUiError hides it.
        if (bannerUrl.isNotEmpty()) {
            binding.collectionFullImage.setUrl(bannerUrl)
            binding.collectionFullImage.visible()
        }
    }

    /**
     * Categories Ui.
     *
     * @param categoriesLvl1
     */
    private
    fun collectionCategoriesUi(categoriesLvl1: List<Category>?) {
        // Chips are added only for a non-null list, but the selection listener and the carousel's
        // visibility are set in both cases.
        if (categoriesLvl1 != null)
            binding.filterChipsCarousel.addCategoriesFilterUi(categoriesLvl1.toCategoryFilterUiList())

        binding.filterChipsCarousel.onSelectedCategoryListener = { collectionViewModel.searchByCategoryLvl1(it) }
        binding.filterChipsCarousel.visible()
    }

    /**
     * Show or hide [messageView].
     */
    private
    fun showOrHideMessage(isProductsEmpty: Boolean) {
        if (isProductsEmpty)
            binding.messageView.show(
                R.drawable.not_found_results,
                R.string.no_results,
                R.string.try_to_find_your_products
            )
        else binding.messageView.hide()
    }

    /**
     * Show error.
     * Hide collection views and clear products.
     */
    private
    /**
     * Clears the list and hides the content views before picking a message, so the cart summary's
     * visible mode is taken from the adapter after it has been cleared.
     */
    fun collectionUiError(exception: Exception) = run {
        binding.filterChipsCarousel.hide()
        binding.productsRecycler.hide()
        binding.collectionFullImage.hide()
        productsAdapter.clear()
        binding.cartSummaryView.setVisibleMode(productsAdapter.isEmpty().not())

        // The connection case is checked before the general ApolloRequestException branch so it
        // gets its own message; an expired token closes the session with no message, and anything
        // else shows a snackbar with the exception's message.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Show or hide progress bar.
     * Add more products or show the error.
     */
    private
    /**
     * Same model shape as the first load, but success appends a page and failure only shows a
     * message, keeping the products already shown.
     */
    fun loadMoreCollectionUi(collectionUiModel: CollectionUiModel) {
        binding.collectionProgressBar.hideOrShow(collectionUiModel.showProgress)

        if (collectionUiModel.products != null)
            loadMoreCollectionSuccess(collectionUiModel.products)

        if (collectionUiModel.exception != null)
            loadMoreCollectionError(collectionUiModel.exception)
    }

    /**
     * Add all new products.
     *
     * @param products
     */
    private
    fun loadMoreCollectionSuccess(products: List<ProductAdapterItem>) {
        // An empty page is ignored, which leaves the adapter untouched.
        if (products.isNotEmpty()) productsAdapter.addAll(products)
    }

    /**
     * Show message error.
     *
     * @param exception
     */
    private
    /**
     * Unlike collectionUiError, Apollo errors here show exception.error in a snackbar and get no
     * separate connection branch.
     */
    fun loadMoreCollectionError(exception: Exception) = when (exception) {
        is ApolloRequestException -> snackbar(exception.error).showError()
        is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        else -> snackbar(exception.message).showError()
    }

    /**
     * Show or hide the swipe refresh indicator.
     * Update collection products.
     *
     * @param collectionUiModel
     */
    private
    fun refreshSearchUi(collectionUiModel: CollectionUiModel) {
        // Refresh uses the swipe indicator instead of the progress bar, then reuses the first
        // load's success and error paths.
        binding.collectionRefresh.isRefreshing = collectionUiModel.showProgress

        if (collectionUiModel.products != null)
            collectionUiSuccess(collectionUiModel.products, collectionUiModel.productBanner, collectionUiModel.categoriesLvl1)

        if (collectionUiModel.exception != null)
            collectionUiError(collectionUiModel.exception)
    }

    /**
     * Enable/Disable load more listener, swipe refresh, category filter.
     *
     * @param enable
     */
    private
    fun enableOrDisableViewUi(enable: Boolean) {
        // Disabling sets the load-more listener as loading, which stops further page requests.
        onLoadMoreScrollListener.setLoadingMore(enable.not())
        // The swipe refresh's enabled state is left unchanged while its indicator is showing.
        if (binding.collectionRefresh.isRefreshing.not()) binding.collectionRefresh.isEnabled = enable
        binding.filterChipsCarousel.enableOrDisable(enable)
    }

    /**
     * Clear product list.
     */
    private
    fun clearProductListUi() = productsAdapter.clear()

    /**
     * Navigate to collection action.
     */
    private
    /**
     * Maps each navigation action to an activity launch or, for maturation, to a bottom sheet.
     */
    fun navigateToCollectionAction(collectionActions: CollectionActions) = when (collectionActions) {
        is CollectionActions.OpenAuth -> openAuthActivity()
        is CollectionActions.OpenCart -> openCartActivity(collectionActions.source)
        is CollectionActions.OpenMaturation -> openMaturationDialog(collectionActions.product, collectionActions.position, collectionActions.sourceName, collectionActions.queryId)
        is CollectionActions.OpenProductDetail -> openProductActivity(collectionActions.id, collectionActions.position, collectionActions.queryId)
        is CollectionActions.OpenSimilarProducts -> openSimilarProductsActivity(collectionActions.productId)
    }

    /**
     * Open auth activity from the home entry point.
     */
    private
    /**
     * Auth is always opened with the home entry point extra, whatever triggered it here.
     */
    fun openAuthActivity() = intentTo(Navigator.Auth)
            .putExtra("auth_entry_point_key", "auth_entry_home")
            .also { startActivity(it) }

    /**
     * Open cart activity.
     */
    private
    /**
     * The source tells the cart screen whether the toolbar icon or the bottom summary opened it.
     */
    fun openCartActivity(source: PropertyCartSource) = intentTo(Navigator.Cart)
            .putExtra("source_extra", source)
            .also { startActivity(it) }

    /**
     * Open maturation dialog.
     */
    private
    fun openMaturationDialog(product: Product, position: Int, sourceName: String, queryId: String?) {
        // The maturation view model is loaded before the sheet is shown on the child fragment
        // manager, and the sheet gets the position, the COLLECTION source, sourceName and queryId.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            productPosition = position,
            propertyProductSource = PropertyProductSource.COLLECTION,
            sourceName = sourceName,
            queryId = queryId,
        ).show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    /**
     * Open product detail activity.
     *
     * @param id product id
     * @param position product position
     * @param queryId query collection id
     */
    private
    /**
     * Product detail is opened with the COLLECTION entry point and the optional queryId.
     */
    fun openProductActivity(id: String, position: Int, queryId: String?) = ProductDetailActivity.createIntent(requireContext(), id, position, OpenProductsEntryPoint.COLLECTION, queryId = queryId)
            .also { startActivity(it) }

    /**
     * Open similar products activity.
     *
     * @param productId
     */
    private
    fun openSimilarProductsActivity(productId: String) = SimilarProductsActivity.createIntent(requireContext(), productId)
            .also { startActivity(it) }

    /**
     * @return collection id.
     */
    private
    /**
     * These four getters read extras from the hosting activity's intent at each call, so the
     * fragment depends on that activity being started with collection_id, collection_name,
     * collection_banner and brand_name.
     */
    fun getCollectionId(): String = requireActivity().intent.getString("collection_id")

    /**
     * @return collection name.
     */
    private
    fun getCollectionName(): String = requireActivity().intent.getString("collection_name")

    /**
     * @return collection banner.
     */
    private
    fun getCollectionBanner(): String = requireActivity().intent.getString("collection_banner")

    /**
     * @return brand name.
     */
    private
    fun getBrandName(): String = requireActivity().intent.getString("brand_name")

    companion object {
        // Takes no arguments; every input comes from the hosting activity's intent.
        fun newInstance() = CollectionFragment()
    }
}
