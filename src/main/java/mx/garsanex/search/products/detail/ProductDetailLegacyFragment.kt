/*
 * Builds the product detail screen from one product id. Fragment arguments supply the id, list
 * position and query id; the host activity intent supplies the order id, zip code and entry point.
 * In onViewCreated, Dagger injection runs before any view model is touched, the UI is wired up,
 * and then ProductDetailLegacyViewModel is asked for configuration, user, product and related
 * products. Results come back through LiveData observers that fill the views. Taps in the summary
 * view or the related carousel go back to the view model, which emits actions that this fragment
 * turns into activity starts or a maturation bottom sheet. The cart badge is redrawn by rebuilding
 * the options menu.
 */
package mx.garsanex.search.products.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.R as AndroidR
import mx.garsanex.android.home.adapter.recent.toNutritionChipUiList
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.products.CarouselProductsAdapter
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.compose.chip.ChipGroup
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.parseColor
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentProductDetailBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.storage.products.domain.NutritionTags
import mx.garsanex.storage.products.domain.NutritionalInfo
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.hasDiscountLabel
import mx.garsanex.storage.products.domain.hasLoyaltyLabel
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.getBundleInt
import mx.garsanex.styling.extension.getBundleString
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setColor
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.AppBarLayoutStateListener

class ProductDetailLegacyFragment : Fragment(R.layout.fragment_product_detail) {

    /**
     * The binding is made lazily from requireView(), so it can only be read once the fragment's
     * view exists; every init step runs from onViewCreated for that reason.
     */
    private val binding by viewBinding { FragmentProductDetailBinding.bind(requireView()) }

    /**
     * This is a cached copy of the view model's authentication state and stays false until the
     * first emission. The carousel listener reads it synchronously, so it holds the last value
     * observed.
     */
    private var isUserAuthenticated = false

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ProductDetailLegacyViewModel>
    /**
     * The viewModels delegates create their view models on first access and read the lateinit
     * factories only then. Touching any of them before initDagger runs would throw
     * UninitializedPropertyAccessException.
     */
    private val productDetailLegacyViewModel: ProductDetailLegacyViewModel by viewModels { viewModelProviderFactory }
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Int.default_() serves as the "no count" value. initCartBadge compares against it to decide
     * whether to hide the badge.
     */
    private var cartCount = Int.default_()

    private val productNutritionalLegacyAdapter by lazy { ProductNutritionalLegacyAdapter() }
    private val carouselProductsAdapter by lazy { CarouselProductsAdapter() }

    /**
     * This is read from the activity intent on every access. If the extra is missing or is not an
     * OpenProductsEntryPoint, the value falls back to SEARCH.
     */
    private val entryPoint: OpenProductsEntryPoint
        get() = (requireActivity().intent?.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint)
            ?: OpenProductsEntryPoint.SEARCH
    private val isEditOrderEntryPoint: Boolean
        get() = entryPoint == OpenProductsEntryPoint.EDIT_ORDER

    private val productId
        get() = getBundleString("product_id")

    private val productPosition
        get() = getBundleInt("product_position")

    private val queryId
        get() = getBundleString("query_id")

    /**
     * A missing extra becomes an empty string, so later calls never receive null for the order id
     * or the zip code.
     */
    private val orderId
        get() = requireActivity().intent?.getString("search_order_id") ?: ""

    private val zipCode
        get() = requireActivity().intent?.getString("search_zip_code") ?: ""

    companion object {
        fun newInstance() = ProductDetailLegacyFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the cart item and badge
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: injection comes first so the factories are set, and observers are
        // registered before the loads below start emitting.
        initDagger(this)
        initSupportActionBar()
        initObserver()
        initAdapter()
        initUi()
        initRecycler()

        with(productDetailLegacyViewModel) {
            getConfiguration()
            getOrFetchUser(isEditOrderEntryPoint)
            // The third argument is false here, which marks an initial load. The pull-to-refresh
            // call passes true, and productUiModel.isRefresh later picks the error path from it.
            getProduct(productId, zipCode, false, productPosition)
            getRelatedProducts(productId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(AndroidR.menu.product_menu, menu)
        // Each call to invalidateOptionsMenu re-runs this method, so the badge always reflects the
        // current cartCount.
        initCartBadge(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == AndroidR.id.cart) {
            productDetailLegacyViewModel.navigateToAuthOrCart()
        }
        // The method returns false even for the cart item, so the event is never reported as
        // consumed here.
        return false
    }

    private fun initSupportActionBar() {
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar()?.displayHomeIcon()
        }
    }

    /**
     * The LiveData observers ignore null values. Event observers handle each action once, which
     * keeps a navigation from replaying after a configuration change.
     */
    private fun initObserver() = with(productDetailLegacyViewModel) {
        liveDataObserve(productsConfigRulesUiModelState) { productsConfigRules ->
            productsConfigRules ?: return@liveDataObserve
            productsConfigurationUi(productsConfigRules)
        }
        liveDataObserve(isUserAuthenticatedState) { isUserAuthenticated ->
            isUserAuthenticated?.let { userAuthenticated(it) }
        }
        liveDataObserve(productUiModelState) { productUiModel ->
            productUiModel ?: return@liveDataObserve
            productUi(productUiModel)
        }
        liveDataObserve(relatedProductsUiModelState) { products ->
            products ?: return@liveDataObserve
            relatedProductsUi(products)
        }
        liveEventObserve(productQuantityUiModel) { productQuantityUiModel ->
            productQuantityUi(productQuantityUiModel)
        }
        liveEventObserve(navigateToProductDetailAction) { navigateAction ->
            navigateToProductDetailAction(navigateAction)
        }
        // closeSession() is called from the error handlers below. The resulting event comes back
        // here and opens the session-expired dialog.
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initAdapter() = with(carouselProductsAdapter) {
        // The listener returns the cached flag. When that flag is false, it also asks the view
        // model to route to authentication.
        onUserAuthenticatedListener = {
            if (!isUserAuthenticated) productDetailLegacyViewModel.navigateToAuth()
            isUserAuthenticated
        }
        // A product with no checkout line sends an empty variant id and the default quantity. The
        // source is PRODUCT_DETAIL_RECOMMENDATION, which keeps carousel updates apart from the
        // main product's PRODUCT_DETAIL updates.
        onQuantityItemListener = { operationAction, checkoutLine, product, position ->
            productDetailLegacyViewModel.updateProduct(
                isEditOrderEntryPoint,
                product, checkoutLine?.variantId.orEmpty(), checkoutLine?.quantity.orDefault(),
                orderId, operationAction, position,
                PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION, queryId
            )
        }
        onMaturationItemListener = { product, position ->
            productDetailLegacyViewModel.navigateToMaturation(
                product,
                position,
                PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION
            )
        }
        onSimilarProductsListener = { product ->
            productDetailLegacyViewModel.navigateToSimilarProducts(product.id)
        }
    }

    private fun initUi() = with(binding) {
        // Pull-to-refresh reloads with the refresh flag set to true. Failures then show as a
        // snackbar over the existing content instead of replacing it with the message view.
        productRefresh.refreshListener {
            productDetailLegacyViewModel.getProduct(productId, zipCode, true, productPosition)
        }

        // Refresh is enabled only while the app bar is fully expanded, so a pull gesture triggers
        // a reload only when the header is open.
        appbar.addOnOffsetChangedListener(
            AppBarLayoutStateListener(
                collapsingToolbarLayout = collapsingToolbar,
                onExpanded = { productRefresh.isEnabled = true },
                onCollapsed = { productRefresh.isEnabled = false }
            )
        )

        // The Compose content is disposed together with the view tree's lifecycle, so the chip
        // composition does not outlive the fragment's view.
        nutritionTagsChips.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    private fun initRecycler() = with(binding) {
        nutritionalInfoRecycler.adapter = productNutritionalLegacyAdapter
        relatedProductsRecycler.adapter = carouselProductsAdapter
    }

    private fun initCartBadge(menu: Menu) {
        val cartItem = menu.findItem(AndroidR.id.cart)
        // The cart item is hidden in the edit-order flow, although its badge is still updated
        // below.
        cartItem.apply { isVisible = !isEditOrderEntryPoint }
        val badgeTextView = cartItem.actionView?.findViewById<TextView>(AndroidR.id.cart_badge)
        // When cartCount equals the default, the badge is hidden. Otherwise it shows the count
        // formatted by toCartCoerceMost(). The visibility checks skip calls when the badge is
        // already in the wanted state.
        if (cartCount == Int.default_()) {
            if (badgeTextView?.visibility != View.GONE) {
                badgeTextView?.hide()
            }
        } else {
            badgeTextView?.text = cartCount.toCartCoerceMost()
            if (badgeTextView?.visibility != View.VISIBLE) {
                badgeTextView?.visible()
            }
        }
        // Clicks on a custom action view do not reach normal menu dispatch, so they are forwarded
        // to onOptionsItemSelected by hand.
        cartItem.actionView?.setOnSingleClickListener { onOptionsItemSelected(cartItem) }
    }

    /**
     * The same rules feed both the main summary view and the carousel adapter, so both label piece
     * variants the same way.
     */
    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        with(binding) {
            productSummaryView.variantPieceType = productsConfigRules.variantPieceType
            productSummaryView.variantPieceTypeShort = productsConfigRules.variantPieceTypeShort
        }
        carouselProductsAdapter.productsConfigRules = productsConfigRules
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
        with(binding) {
            productSummaryView.isUserAuthenticated = isUserAuthenticated
        }
    }

    /**
     * One model can carry progress, refresh, product and exception at once. Each part is applied
     * independently, so a null product or null exception simply leaves those views untouched.
     */
    private fun productUi(productUiModel: ProductUiModel) = with(binding) {
        productDetailProgressBar.hideOrShow(productUiModel.showProgress)
        productRefresh.isRefreshing = productUiModel.showRefresh
        productUiModel.product?.let { productUiSuccess(it) }
        productUiModel.exception?.let {
            handleProductUiError(productUiModel.isRefresh, it)
        }
    }

    private fun productUiSuccess(product: Product) = with(binding) {
        initSlider(product.images)
        bindDiscountLabel(product)
        loyaltyTagImageView.hideOrShow(product.hasLoyaltyLabel())
        nameTextView.text = product.name
        descriptionSpannableTextView.setText(
            product.description,
            R.string.see_more_button,
            R.string.see_less_button
        )
        productInfoContainer.visible()
        messageView.hide()
        bindProductSummaryView(product)
        bindNutritionTags(product.nutritionTags)
        bindNutritionalInfo(product.nutritionalInfo)
        // Screen tracking fires on every successful product emission, including the ones that come
        // from pull-to-refresh.
        productDetailLegacyViewModel.trackProductDetailScreen(productName = product.name)
        descriptionSpannableTextView.visible()
    }

    /**
     * Each product emission creates a new slider adapter. Tapping an image goes through the view
     * model, which returns an OpenProductImageLegacy action.
     */
    private fun initSlider(images: List<String>) {
        binding.pictureSliderViewPager.adapter =
            ProductsDetailSliderLegacyAdapter(images) { image ->
                productDetailLegacyViewModel.navigateToProductImage(image)
            }
    }

    private fun bindDiscountLabel(product: Product) = with(binding) {
        discountPromoTextView.hideOrShow(product.hasDiscountLabel())
        // Label and colors are applied even when the label is hidden, so parseColor() runs on
        // every bind.
        discountPromoTextView.text = product.promotion.label
        discountPromoTextView.setTextColor(product.promotion.fontColor.parseColor())
        discountPromoTextView.background.setColor(product.promotion.backgroundColor.parseColor())
    }

    /**
     * isRefresh decides whether existing content stays on screen (snackbar) or the error replaces
     * it (message view).
     */
    private fun handleProductUiError(isRefresh: Boolean, exception: Exception) {
        if (isRefresh) refreshProductUiError(exception) else productUiError(exception)
    }

    /**
     * An expired token does not show a message here. closeSession() leads to the dialog through
     * the observer registered in initObserver.
     */
    private fun refreshProductUiError(exception: Exception) = when (exception) {
        is ApolloRequestException -> snackbar(exception.error).showError()
        is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        else -> snackbar(exception.message).showError()
    }

    /**
     * A when expression takes the first matching branch, so ConnectionNetwork is tested before the
     * wider ApolloRequestException case. Any other exception falls back to a snackbar with its
     * message.
     */
    private fun productUiError(exception: Exception) = when (exception) {
        is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
        is ApolloRequestException -> binding.messageView.showGenericError()
        is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        else -> snackbar(exception.message).showError()
    }

    /**
     * The adapter receives the list even when it is empty, which clears old items. An empty list
     * also hides both the title and the recycler.
     */
    private fun relatedProductsUi(relatedProducts: List<Product>) = with(binding) {
        val hasRelatedProducts = relatedProducts.isNotEmpty()
        carouselProductsAdapter.set(relatedProducts)
        titleRelatedProductsTextView.hideOrShow(hasRelatedProducts)
        relatedProductsRecycler.hideOrShow(hasRelatedProducts)
    }

    /**
     * Either part may be present alone. Whenever productQuantity is non-null,
     * productInitialQuantity must be non-null too; otherwise the !! throws a NullPointerException.
     */
    private fun productQuantityUi(productQuantityUiModel: ProductQuantityUiModel) {
        productQuantityUiModel.checkoutQuantity?.let { updateCartCount(it) }
        productQuantityUiModel.productQuantity?.let {
            updateProductQuantityUi(it, productQuantityUiModel.productInitialQuantity!!)
        }
    }

    /**
     * Storing the count and then invalidating the menu makes onCreateOptionsMenu call
     * initCartBadge again, which redraws the badge.
     */
    private fun updateCartCount(checkoutQuantity: Int) {
        cartCount = checkoutQuantity
        activity?.invalidateOptionsMenu()
    }

    private fun updateProductQuantityUi(quantity: Int, initialQuantity: Int) = with(binding) {
        productSummaryView.updateQuantity(quantity, initialQuantity)
    }

    /**
     * The listeners are reassigned on every product bind, including refreshes. The main product
     * always uses the argument productPosition and the PRODUCT_DETAIL source.
     */
    private fun bindProductSummaryView(product: Product) = with(binding) {
        productSummaryView.show(product)
        productSummaryView.onQuantityItemListener = { operationAction, variantId, quantity, quantityProduct ->
            productDetailLegacyViewModel.updateProduct(
                isEditOrderEntryPoint,
                quantityProduct, variantId, quantity, orderId,
                operationAction, productPosition, PropertyProductSource.PRODUCT_DETAIL, queryId
            )
        }

        productSummaryView.onMaturationItemListener = {
            productDetailLegacyViewModel.navigateToMaturation(
                product,
                productPosition,
                PropertyProductSource.PRODUCT_DETAIL
            )
        }
        productSummaryView.onUserAuthenticatedListener = {
            productDetailLegacyViewModel.navigateToAuth()
        }
        productSummaryView.visible()
    }

    /**
     * Each bind replaces the chip content. The whole group is hidden when tags are disabled, even
     * if the list is not empty.
     */
    private fun bindNutritionTags(nutritionTags: NutritionTags) = with(binding) {
        nutritionTagsChips.setContent {
            ChipGroup(nutritionTags.tags.toNutritionChipUiList())
        }
        nutritionTagsChips.hideOrShow(nutritionTags.enabled)
    }

    /**
     * The title and the list are shown or hidden separately, so a title can appear with no rows
     * and rows without a title.
     */
    private fun bindNutritionalInfo(nutritionalInfo: NutritionalInfo) = with(binding) {
        productNutritionalLegacyAdapter.set(nutritionalInfo.info)
        nutritionalInfoTitleTextView.text = nutritionalInfo.title
        nutritionalInfoTitleTextView.hideOrShow(nutritionalInfo.title.isNotEmpty())
        nutritionalInfoRecycler.hideOrShow(nutritionalInfo.info.isNotEmpty())
    }

    /**
     * The when covers every action type and maps each one to a single navigation. Maturation
     * passes along the position, the source and the sourceName carried by the action.
     */
    private fun navigateToProductDetailAction(productDetailLegacyActions: ProductDetailLegacyActions) =
        when (productDetailLegacyActions) {
            is ProductDetailLegacyActions.OpenAuth -> openAuthActivity()
            is ProductDetailLegacyActions.OpenCart -> openCartActivity()
            is ProductDetailLegacyActions.OpenCartLegacy -> openCartLegacyActivity()
            is ProductDetailLegacyActions.OpenMaturation -> openMaturationDialog(
                productDetailLegacyActions.product,
                productDetailLegacyActions.position,
                productDetailLegacyActions.propertyProductSource,
                productDetailLegacyActions.sourceName
            )

            is ProductDetailLegacyActions.OpenSimilarProducts -> openSimilarProductsActivity(
                productDetailLegacyActions.productId
            )

            is ProductDetailLegacyActions.OpenProductImageLegacy -> openProductImageDetailActivity(
                productDetailLegacyActions.imageUrl
            )
        }

    private fun openAuthActivity() {
        // The auth screen is opened with a fixed entry-point extra, whatever the current
        // OpenProductsEntryPoint is.
        startActivity(intentTo(Navigator.Auth).apply {
            putExtra("auth_entry_point_key", "auth_entry_home")
        })
    }

    private fun openCartActivity() {
        startActivity(intentTo(Navigator.Cart))
    }

    private fun openCartLegacyActivity() {
        startActivity(intentTo(Navigator.CartLegacy))
    }

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        // The fragment-scoped MaturationViewModel receives the product's maturation data before
        // the bottom sheet is created and shown on childFragmentManager. The sheet also gets the
        // edit-order mode, order id and query id.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            productPosition = position,
            editOrderMode = isEditOrderEntryPoint,
            orderId = orderId,
            propertyProductSource = propertyProductSource,
            sourceName = sourceName,
            queryId = queryId
        )
            .show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    /**
     * This builds the intent, starts the activity, and returns the same Intent as the expression's
     * value.
     */
    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity.createIntent(
            requireContext(),
            productId
        ).run {
            startActivity(this)
            this
        }

    /**
     * Like openSimilarProductsActivity, this starts the image viewer for one URL and returns the
     * started Intent.
     */
    private fun openProductImageDetailActivity(imageUrl: String) =
        ProductImageDetailLegacyActivity.createIntent(
            requireContext(),
            imageUrl
        ).run {
            startActivity(this)
            this
        }
}
