/*
 * Shows the detail screen for one product. It reads the product id, position and query id from the
 * fragment arguments, and the order id, zip code and entry point from the host activity's intent.
 * It then asks ProductDetailViewModel to load configuration, user, product and related products,
 * and renders each UI model the view model publishes. User input from the summary view, carousel,
 * slider and menu goes back to the view model, which answers with action events; this fragment
 * turns those events into activity launches, a maturation bottom sheet or snackbars. Shopping-list
 * and cart menu state is cached in fields, because the product can arrive before or after the
 * options menu exists and onCreateOptionsMenu reapplies it.
 */
package mx.garsanex.search.products.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.home.adapter.recent.toNutritionChipUiList
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.navigation.shoppinglist.ShoppingListContract
import mx.garsanex.android.navigation.shoppinglist.ShoppingListContractResult
import mx.garsanex.android.products.CarouselProductsAdapter
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.compose.chip.ChipGroup
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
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
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.products.domain.hasDiscountLabel
import mx.garsanex.storage.products.domain.hasLoyaltyLabel
import mx.garsanex.storage.products.domain.isPieceVariant
import mx.garsanex.storage.shoppinglist.ui.ShoppingListAuthActions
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
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.AppBarLayoutStateListener
import mx.garsanex.styling.widget.product.WEIGHT

class ProductDetailFragment : Fragment(R.layout.fragment_product_detail) {
    companion object {
        fun newInstance(): ProductDetailFragment = ProductDetailFragment()
    }

    /**
     * The lambda calls requireView(), so it fails with an IllegalStateException if it runs while
     * the fragment has no view.
     */
    private val binding by viewBinding { FragmentProductDetailBinding.bind(requireView()) }

    /**
     * The viewModels delegates are lazy and read their factories on first access, so the injected
     * factories must already be set by then; onViewCreated calls initDagger before anything
     * touches these properties.
     */
    private val productDetailViewModel: ProductDetailViewModel by viewModels { viewModelProviderFactory }
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Stays null until onCreateOptionsMenu runs, so updates that arrive earlier are kept in the
     * two fields below and applied later.
     */
    private var addToShoppingListMenu: MenuItem? = null

    /**
     * Null means no shopping-list state has been received yet, and onCreateOptionsMenu then leaves
     * the icon untouched.
     */
    private var alreadyOnShoppingList: Boolean? = null

    private var shoppingListVariantId: String? = null

    /**
     * Mirrors the last value from isUserAuthenticatedState so the carousel callback can check it
     * synchronously.
     */
    private var isUserAuthenticated = false

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ProductDetailViewModel>

    /**
     * Compared with Int.default() in initCartBadge: when equal the badge is hidden, otherwise the
     * count is shown.
     */
    private var cartCount = Int.default()

    /**
     * Registered as a field initializer so that it happens while the fragment is being
     * constructed, which the Activity Result API requires; the result, possibly null, goes to
     * showAddProductToShoppingListMessage.
     */
    private val addProductToShoppingList = registerForActivityResult(
        ShoppingListContract()
    ) { shoppingListContractResult ->
        showAddProductToShoppingListMessage(shoppingListContractResult)
    }

    /**
     * The lazy adapters belong to the fragment instance, not to its view, so the same adapter is
     * reattached if the view is recreated.
     */
    private val productNutritionalAdapter: ProductNutritionalAdapter by lazy {
        ProductNutritionalAdapter()
    }

    private val carouselProductsAdapter: CarouselProductsAdapter by lazy {
        CarouselProductsAdapter()
    }

    /**
     * Re-read from the arguments on every access rather than cached.
     */
    private val productId: String
        get() = getBundleString("product_id")

    private val productPosition: Int
        get() = getBundleInt("product_position")

    private val queryId: String
        get() = getBundleString("query_id")

    private val isEditOrderEntryPoint: Boolean
        get() = entryPoint == OpenProductsEntryPoint.EDIT_ORDER

    /**
     * Falls back to SEARCH when the intent is missing or the extra is absent or of another type;
     * in that case isEditOrderEntryPoint is false.
     */
    private val entryPoint: OpenProductsEntryPoint
        get() = requireActivity().intent?.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint
            ?: OpenProductsEntryPoint.SEARCH

    /**
     * A missing intent or extra yields an empty string rather than null.
     */
    private val orderId: String
        get() = requireActivity().intent?.getString("search_order_id").orEmpty()

    private val zipCode: String
        get() = requireActivity().intent?.getString("search_zip_code").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the observers registered next read the view-model
        // delegates, which need the injected factories.
        initDagger(this)
        initSupportActionBar()
        initObserver()
        initAdapter()
        initUi()
        initRecycler()

        productDetailViewModel.getConfiguration()
        productDetailViewModel.getOrFetchUser(isEditOrderEntryPoint)
        // The false argument marks a first load rather than a pull-to-refresh, so productUi
        // reports failures on the message view instead of a snackbar.
        productDetailViewModel.getProduct(productId, zipCode, false, productPosition)
        productDetailViewModel.getRelatedProducts(productId)
    }

    /**
     * Each call, including the ones triggered by invalidateOptionsMenu, re-inflates the menu, so
     * the cached shopping-list icon, click handler and cart count are reapplied here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(mx.garsanex.android.R.menu.product_menu, menu)
        addToShoppingListMenu = menu.findItem(mx.garsanex.android.R.id.add_to_shopping_list)
        alreadyOnShoppingList?.let { updateShoppingListUi(it) }
        shoppingListVariantId?.let { bindAddToShoppingList(it) }
        initCartBadge(menu)
    }

    /**
     * Always returns false, so the event is not consumed here; whether the cart or sign-in opens
     * is decided by the view model.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == mx.garsanex.android.R.id.cart) productDetailViewModel.navigateToAuthOrCart()
        return false
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon()
    }

    /**
     * The LiveData observers skip null values; the event observers hand every value straight to
     * their handlers.
     */
    private fun initObserver() {
        liveDataObserve(productDetailViewModel.productsConfigRulesUiModelState) { productsConfigRules ->
            productsConfigRules?.let { productsConfigurationUi(it) }
        }

        liveDataObserve(productDetailViewModel.isUserAuthenticatedState) { isUserAuthenticated ->
            isUserAuthenticated?.let { userAuthenticated(it) }
        }

        liveDataObserve(productDetailViewModel.productUiModelState) { productUiModel ->
            productUiModel?.let { productUi(it) }
        }

        liveDataObserve(productDetailViewModel.relatedProductsUiModelState) { products ->
            products?.let { relatedProductsUi(it) }
        }

        liveEventObserve(productDetailViewModel.productQuantityUiModel) { productQuantityUiModel ->
            productQuantityUi(productQuantityUiModel)
        }

        liveEventObserve(productDetailViewModel.updateShoppingListUiState) { alreadyOnShoppingList ->
            updateShoppingListUi(alreadyOnShoppingList)
        }

        liveEventObserve(productDetailViewModel.navigateToProductDetailAction) { productDetailAction ->
            navigateToProductDetailAction(productDetailAction)
        }

        liveEventObserve(productDetailViewModel.navigateToShoppingListAuthActions) { shoppingListAuthActions ->
            openShoppingListAuthAction(shoppingListAuthActions)
        }

        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initAdapter() {
        // Authenticated users get no action here; only an unauthenticated user, according to the
        // cached flag, is sent to sign-in.
        carouselProductsAdapter.onUserAuthenticatedListener = {
            isUserAuthenticated.also { isUserAuthenticated ->
                if (!isUserAuthenticated)
                    productDetailViewModel.navigateToAuth()
            }
        }

        // A null checkoutLine becomes an empty variant id and the orDefault quantity; the
        // analytics source marks the event as coming from the recommendation carousel.
        carouselProductsAdapter.onQuantityItemListener = { operationAction, checkoutLine, product, position ->
            productDetailViewModel.updateProduct(
                isEditOrderEntryPoint, product,
                checkoutLine?.variantId.orEmpty(), checkoutLine?.quantity.orDefault(),
                orderId, operationAction, position,
                PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION,
                queryId
            )
        }

        carouselProductsAdapter.onMaturationItemListener = { product, position ->
            productDetailViewModel.navigateToMaturation(
                product, position,
                PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION
            )
        }

        carouselProductsAdapter.onSimilarProductsListener = { product ->
            productDetailViewModel.navigateToSimilarProducts(product.id)
        }
    }

    private fun initUi() {
        binding.productRefresh.refreshListener {
            // Passes true for the refresh flag, so a failure keeps the current content and shows a
            // snackbar instead.
            productDetailViewModel.getProduct(
                productId, zipCode, true, productPosition
            )
        }

        // Enables pull-to-refresh only while the app bar is expanded, so the refresh gesture
        // cannot start while the header is collapsed.
        binding.appbar.addOnOffsetChangedListener(
            AppBarLayoutStateListener(
                binding.collapsingToolbar,
                onExpanded = {
                    binding.productRefresh.isEnabled = true
                },
                onCollapsed = {
                    binding.productRefresh.isEnabled = false
                }
            )
        )

        // Ties disposal of the Compose content to the fragment's view lifecycle, so chips set in
        // bindNutritionTags do not outlive the view.
        binding.nutritionTagsChips.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    private fun initRecycler() {
        binding.nutritionalInfoRecycler.adapter = productNutritionalAdapter
        binding.relatedProductsRecycler.adapter = carouselProductsAdapter
    }

    /**
     * The cart item is hidden when the screen is editing an existing order; the visibility checks
     * only call hide or visible when the badge's state differs.
     */
    private fun initCartBadge(menu: Menu) {
        val cartItem = menu.findItem(mx.garsanex.android.R.id.cart)
        val badge = cartItem.actionView?.findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)
        cartItem.setVisible(!isEditOrderEntryPoint)
        if (cartCount == Int.default()) {
            if (badge?.visibility != View.GONE) {
                badge?.hide()
            }
        } else {
            badge?.text = cartCount.toCartCoerceMost()
            if (badge?.visibility != View.VISIBLE) {
                badge?.visible()
            }
        }
        // A menu item with a custom action view does not route clicks to onOptionsItemSelected on
        // its own, so the action view forwards them explicitly.
        cartItem.actionView?.setOnSingleClickListener {
            onOptionsItemSelected(cartItem)
        }
    }

    /**
     * The same piece-type configuration is pushed to both the summary view and the carousel
     * adapter so both label piece variants alike.
     */
    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        binding.productSummaryView.let {
            it.variantPieceType = productsConfigRules.variantPieceType
            it.variantPieceTypeShort = productsConfigRules.variantPieceTypeShort
        }
        carouselProductsAdapter.productsConfigRules = productsConfigRules
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
        binding.productSummaryView.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Progress, product and exception are handled independently; a model carrying both a product
     * and an exception renders both.
     */
    private fun productUi(productUiModel: ProductUiModel) {
        binding.productDetailProgressBar.hideOrShow(productUiModel.showProgress)
        binding.productRefresh.isRefreshing = productUiModel.showRefresh

        productUiModel.product?.let { productUiSuccess(it) }
        productUiModel.exception?.let { handleProductUiError(productUiModel.isRefresh, it) }
    }

    private fun productUiSuccess(product: Product) {
        initSlider(product.images)

        bindDiscountLabel(product)

        binding.loyaltyTagImageView.hideOrShow(product.hasLoyaltyLabel())
        binding.nameTextView.text = product.name
        binding.descriptionSpannableTextView.setText(
            product.description, R.string.see_more_button, R.string.see_less_button
        )
        binding.productInfoContainer.visible()
        binding.messageView.hide()

        // Updating the icon and binding the variant id also cache both values, so a menu created
        // later still shows them.
        updateShoppingListUi(product.alreadyOnShoppingList)
        val variant = getVariant(product.variants, WEIGHT.PIECE.type)
        // When no variant matches, an empty id is bound and the menu click still forwards it to
        // the view model.
        bindAddToShoppingList(variant?.id.orEmpty())

        bindProductSummaryView(product)
        bindNutritionTags(product.nutritionTags)
        bindNutritionalInfo(product.nutritionalInfo)

        // Tracked on every successful model, so a refresh that returns a product records the
        // screen again.
        productDetailViewModel.trackProductDetailScreen(product.name)

        binding.descriptionSpannableTextView.visible()
    }

    private fun initSlider(images: List<String>) {
        binding.pictureSliderViewPager.adapter = ProductsDetailSliderAdapter(images) {
            productDetailViewModel.navigateToProductImage(it)
        }
    }

    private fun bindDiscountLabel(product: Product) {
        binding.discountPromoTextView.hideOrShow(
            product.hasDiscountLabel()
        )
        binding.discountPromoTextView.text = product.promotion.label
        binding.discountPromoTextView.setTextColor(
            product.promotion.fontColor.parseColor()
        )
        binding.discountPromoTextView.background.setColor(
            product.promotion.backgroundColor.parseColor()
        )
    }

    /**
     * For a piece-type list the first variant is returned whatever weightType is; otherwise the
     * first variant whose name equals weightType, or null if none does.
     */
    private fun getVariant(variants: List<Variant>, weightType: String): Variant? {
        val isPiece = variants.isPieceVariant()
        return if (isPiece) {
            variants.first()
        } else {
            variants.find { it.name == weightType }
        }
    }

    /**
     * Refresh failures keep the loaded content and show a snackbar; first-load failures replace
     * the content with the message view.
     */
    private fun handleProductUiError(isRefresh: Boolean, exception: Exception) {
        if (isRefresh) refreshProductUiError(exception) else productUiError(exception)
    }

    private fun refreshProductUiError(exception: Exception) {
        // An expired token ends the session through SessionExpiredViewModel, whose
        // closeSessionUiState event opens the session-expired dialog observed in initObserver.
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun productUiError(exception: Exception) {
        // A when block takes the first matching branch, so the ConnectionNetwork case is tested
        // before the broader ApolloRequestException case.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> {
                binding.messageView.showConnectionError()
            }

            is ApolloRequestException -> {
                binding.messageView.showGenericError()
            }

            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * The adapter receives the list even when it is empty; only the title and recycler are hidden.
     */
    private fun relatedProductsUi(relatedProducts: List<Product>) {
        val hasRelatedProducts = relatedProducts.isNotEmpty()
        carouselProductsAdapter.set(relatedProducts)
        binding.titleRelatedProductsTextView.hideOrShow(hasRelatedProducts)
        binding.relatedProductsRecycler.hideOrShow(hasRelatedProducts)
    }

    /**
     * Either field may be null, and the cart count and the product quantity are updated
     * independently.
     */
    private fun productQuantityUi(productQuantityUiModel: ProductQuantityUiModel) {
        productQuantityUiModel.checkoutQuantity?.let {
            updateCartCount(it)
        }
        productQuantityUiModel.productQuantity?.let {
            updateProductQuantityUi(it, productQuantityUiModel.productInitialQuantity)
        }
    }

    private fun updateCartCount(checkoutQuantity: Int) {
        cartCount = checkoutQuantity
        // Invalidating the menu makes onCreateOptionsMenu run again, which rebuilds the cart badge
        // from the new cartCount.
        activity?.invalidateOptionsMenu()
    }

    private fun updateProductQuantityUi(quantity: Int, initialQuantity: Int) {
        binding.productSummaryView.updateQuantity(quantity, initialQuantity)
    }

    private fun updateShoppingListUi(alreadyOnShoppingList: Boolean) {
        this.alreadyOnShoppingList = alreadyOnShoppingList
        // If the menu does not exist yet, only the cached flag changes and onCreateOptionsMenu
        // applies the icon later.
        addToShoppingListMenu?.setIcon(
            if (alreadyOnShoppingList)
                mx.garsanex.styling.R.drawable.ic_added_to_shopping_list
            else
                mx.garsanex.styling.R.drawable.ic_add_to_shopping_list
        )
    }

    private fun bindAddToShoppingList(variantId: String) {
        shoppingListVariantId = variantId
        // The listener captures this variant id and returns true so the click is consumed; a later
        // call replaces it with the new id.
        addToShoppingListMenu?.setOnMenuItemClickListener {
            productDetailViewModel.navigateToAddShoppingList(variantId)
            true
        }
    }

    private fun bindProductSummaryView(product: Product) {
        binding.productSummaryView.show(product)
        // The lambda's product parameter shadows the method's, while the position always comes
        // from the fragment arguments and the source is PRODUCT_DETAIL.
        binding.productSummaryView.onQuantityItemListener = { operationAction, variantId, quantity, product ->
            productDetailViewModel.updateProduct(
                isEditOrderEntryPoint, product, variantId, quantity, orderId,
                operationAction, productPosition, PropertyProductSource.PRODUCT_DETAIL, queryId
            )
        }

        binding.productSummaryView.onMaturationItemListener = {
            productDetailViewModel.navigateToMaturation(
                product, productPosition, PropertyProductSource.PRODUCT_DETAIL
            )
        }

        binding.productSummaryView.onUserAuthenticatedListener = {
            productDetailViewModel.navigateToAuth()
        }
        binding.productSummaryView.visible()
    }

    /**
     * The chips are recomposed with the new tags on every call, and the enabled flag alone decides
     * whether they are shown.
     */
    private fun bindNutritionTags(nutritionTags: NutritionTags) {
        binding.nutritionTagsChips.setContent {
            ChipGroup(nutritionTags.tags.toNutritionChipUiList())
        }

        binding.nutritionTagsChips.hideOrShow(nutritionTags.enabled)
    }

    /**
     * The title and the list are hidden separately, so a title with no rows, or rows with no
     * title, still shows the non-empty part.
     */
    private fun bindNutritionalInfo(nutritionalInfo: NutritionalInfo) {
        productNutritionalAdapter.set(nutritionalInfo.info)
        binding.nutritionalInfoTitleTextView.text = nutritionalInfo.title
        binding.nutritionalInfoTitleTextView.hideOrShow(nutritionalInfo.title.isNotEmpty())
        binding.nutritionalInfoRecycler.hideOrShow(nutritionalInfo.info.isNotEmpty())
    }

    private fun navigateToProductDetailAction(productDetailActions: ProductDetailActions) {
        // Each ProductDetailActions case maps to exactly one launch: an activity, or the
        // maturation bottom sheet.
        when (productDetailActions) {
            is ProductDetailActions.OpenAuth -> openAuthActivity()
            is ProductDetailActions.OpenCart -> openCartActivity()
            is ProductDetailActions.OpenMaturation -> openMaturationDialog(
                productDetailActions.product,
                productDetailActions.position,
                productDetailActions.propertyProductSource,
                productDetailActions.sourceName
            )

            is ProductDetailActions.OpenSimilarProducts -> openSimilarProductsActivity(
                productDetailActions.productId
            )

            is ProductDetailActions.OpenProductImage -> openProductImageDetailActivity(
                productDetailActions.imageUrl
            )
        }
    }

    private fun openAuthActivity() {
        // Adds the auth_entry_home value as the auth entry-point extra; both the product and
        // shopping-list paths use the same value.
        intentTo(Navigator.Auth)
            .putExtra("auth_entry_point_key", "auth_entry_home")
            .also(::startActivity)
    }

    private fun openCartActivity() {
        startActivity(intentTo(Navigator.CartLegacy))
    }

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        val maturationUi = product.toMaturationUi()
        // The maturation is loaded into this fragment's MaturationViewModel before the sheet is
        // shown as a child fragment using the same order, source and query context.
        maturationViewModel.loadMaturation(maturationUi)
        MaturationBottomSheetFragment.newInstance(
            editOrderMode = isEditOrderEntryPoint,
            orderId = orderId,
            productPosition = position,
            propertyProductSource = propertyProductSource,
            sourceName = sourceName,
            queryId = queryId
        ).show(childFragmentManager, "MaturationBottomSheetFragment")
    }


    /**
     * Starts the activity and also returns the intent it built; callers here ignore that return
     * value.
     */
    private fun openSimilarProductsActivity(productId: String): Intent {
        return SimilarProductsActivity.createIntent(requireContext(), productId)
            .also(::startActivity)
    }

    private fun openProductImageDetailActivity(imageUrl: String): Intent {
        return ProductImageDetailActivity.createIntent(requireContext(), imageUrl)
            .also(::startActivity)
    }

    private fun openShoppingListAuthAction(shoppingListAuthActions: ShoppingListAuthActions) {
        when (shoppingListAuthActions) {
            is ShoppingListAuthActions.Auth -> openAuthActivity()
            is ShoppingListAuthActions.AddShoppingList -> openAddShoppingListActivity(
                shoppingListAuthActions.productVariantId
            )
        }
    }

    private fun openAddShoppingListActivity(productVariantId: String) {
        // The variant id is the contract input; the result comes back through the callback
        // registered in addProductToShoppingList.
        addProductToShoppingList.launch(productVariantId)
    }

    private fun showAddProductToShoppingListMessage(
        shoppingListContractResult: ShoppingListContractResult?
    ): Snackbar? {
        // A null result shows nothing and returns null; otherwise isSuccess chooses the success or
        // the error snackbar for the returned message.
        return shoppingListContractResult?.let {
            if (it.isSuccess) snackbar(it.message).showSuccess()
            else snackbar(it.message).showError()
        }
    }
}
