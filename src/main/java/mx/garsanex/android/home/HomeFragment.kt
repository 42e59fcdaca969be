/*
 * Runs the home screen: it observes the home, rating, required-account-info, voucher and
 * session-expired view models and draws their UI models into the header, the zip-code label, the
 * cart summary and a recycler backed by HomeAdapter. User input from adapter callbacks and view
 * listeners goes to HomeViewModel. HomeViewModel answers with HomeFragmentActions, which
 * openHomeFragmentActions turns into activity launches, bottom sheets or calls on the
 * activity-scoped view model. The shared state is isUserAuthenticated. The authentication observer
 * writes it, and onStart and the product-quantity gate read it. Order matters in onViewCreated:
 * initDagger runs before initObservers first reads the view models built from the lateinit
 * injected factories.
 */
package mx.garsanex.android.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import io.github.aakira.napier.Napier
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.R
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.databinding.FragmentHomeBinding
import mx.garsanex.android.deeplink.DeepLinkDispatcher
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.home.adapter.HomeAdapter
import mx.garsanex.android.home.adapter.tracking.data.toActiveOrderTracking
import mx.garsanex.android.home.user.RequiredAccountInfoActions
import mx.garsanex.android.home.user.RequiredAccountInfoDialogFragment
import mx.garsanex.android.home.user.RequiredAccountInfoViewModel
import mx.garsanex.android.navigation.editaccount.EditAccountContract
import mx.garsanex.android.navigation.editaccount.EditAccountContractExtra
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment
import mx.garsanex.android.rating.RatingBottomSheetFragment
import mx.garsanex.android.rating.RatingOrderSurveyUi
import mx.garsanex.android.rating.RatingOrderSurveyUiModel
import mx.garsanex.android.rating.RatingViewModel
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.vouchers.bottomsheet.VoucherViewBottomSheetFragment
import mx.garsanex.android.vouchers.bottomsheet.VoucherViewModel
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.header.HeaderUiModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.isNull
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.SharedExtra
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.storage.orders.domain.ActiveOrderTracking
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.addOnBottomScrolledListener
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.AppBarLayoutStateListener
import mx.garsanex.styling.widget.cart.CartSummaryUi

/**
 * Also serves as the dismissal listener of ProductDetailBottomSheetFragment;
 * openProductDetailBottomSheet registers this instance on each sheet it shows.
 */
class HomeFragment : Fragment(R.layout.fragment_home), ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener {

    /**
     * These factories are lateinit and are set by injection. The viewModels delegates read them
     * only on first access, and reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ratingViewModelProviderFactory: ViewModelProviderFactory<RatingViewModel>

    @Inject
    lateinit var requiredAccountInfoViewModelProviderFactory: ViewModelProviderFactory<RequiredAccountInfoViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<HomeViewModel>

    @Inject
    lateinit var voucherViewModelProviderFactory: ViewModelProviderFactory<VoucherViewModel>

    /**
     * Holds the last value from isUserAuthenticatedState and starts false, so onStart skips the
     * rating survey until the observer reports a signed-in user. userAuthenticated compares
     * against the previous value to detect a false-to-true change.
     */
    private var isUserAuthenticated: Boolean = false

    /**
     * Built from requireView(), so first access must happen while the fragment has a view;
     * requireView throws otherwise.
     */
    private val binding by viewBinding { FragmentHomeBinding.bind(requireView()) }
    internal val homeViewModel by viewModels<HomeViewModel> { viewModelProviderFactory }
    /**
     * Scoped to the host activity and created with the default factory, so it is shared with the
     * activity. Here it handles category navigation, the account menu item and loyalty club
     * navigation.
     */
    internal val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    private val ratingViewModel by viewModels<RatingViewModel> { ratingViewModelProviderFactory }
    private val requiredAccountInfoViewModel by viewModels<RequiredAccountInfoViewModel> { requiredAccountInfoViewModelProviderFactory }
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> { sessionExpiredViewModelProviderFactory }

    private val voucherViewModel by viewModels<VoucherViewModel> { voucherViewModelProviderFactory }

    /**
     * Owned by the fragment rather than by its view, so the same adapter, with its callbacks and
     * config rules, is reattached in initUi whenever the view is created again.
     */
    private val homeAdapter by lazy { HomeAdapter() }

    /**
     * A single dialog instance for the fragment's lifetime. openRequiredAccountInfoDialog checks
     * isAdded on it before showing, and requiredAccountInfoUi dismisses this same instance.
     */
    private val requiredAccountInfoDialogFragment by lazy { RequiredAccountInfoDialogFragment.newInstance() }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Only a true result shows the success snackbar; a false one
     * does nothing.
     */
    private val editAccount =
            registerForActivityResult(EditAccountContract()) { isSuccess ->
                if (isSuccess) {
                    snackbar(getString(mx.garsanex.styling.R.string.success_edit_account)).showSuccess()
                }
            }

    /**
     * Launched by openZipCodeActivity; handleZipCodeResult picks its branch from the result code.
     */
    private val zipCodeResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleZipCodeResult(result)
            }

    /**
     * Created on the first deep-link action; openDeepLink starts nothing when it returns no intent
     * for a URL.
     */
    private val deepLinkDispatcher by lazy { DeepLinkDispatcher() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: the next call reads view-model delegates whose factories are the
        // injected fields.
        initDagger()
        initObservers()
        initAdapter()
        initUi()
        // Runs last, so a product sheet or recents sheet requested by the launching intent opens
        // after observers and adapter are in place.
        openHomeFragmentEntryPoint()
    }

    /**
     * Reloads configuration, user and address each time the fragment starts. The survey request
     * here covers a user already known to be signed in; the first sign-in during this fragment's
     * life is handled in userAuthenticated instead.
     */
    override fun onStart() {
        super.onStart()
        homeViewModel.getConfiguration()
        homeViewModel.getOrFetchUser()
        homeViewModel.getLocationAddress()
        if (isUserAuthenticated) {
            ratingViewModel.getRatingOrderSurvey()
        }
    }

    /**
     * State streams are unwrapped with it?.run, so a null emission leaves the screen as it is.
     * headerUi receives the nullable value itself and does its own null check.
     */
    private fun initObservers() {
        liveDataObserve(homeViewModel.aboutConfigRulesUiModelState) { it?.run { aboutConfigurationUi(it) } }
        liveDataObserve(homeViewModel.productsConfigRulesUiModelState) { it?.run { productsConfigurationUi(it) } }
        liveDataObserve(homeViewModel.isUserAuthenticatedState) { it?.run { userAuthenticated(it) } }
        liveDataObserve(homeViewModel.syncCartUiModelState) { it?.run { syncCartUi(it) } }
        liveDataObserve(homeViewModel.locationAddressState) { it?.run { locationAddressUi(it) } }
        liveDataObserve(homeViewModel.collectionsUiModelState) { it?.run { collectionsUi(it) } }
        liveDataObserve(homeViewModel.activeOrderUiModelState) { it?.run { activeOrderUi(it) } }
        liveDataObserve(homeViewModel.loyaltyClubUiModelState) { it?.run { loyaltyClubUi(it) } }
        liveDataObserve(homeViewModel.recentSectionUiModelState) { it?.run { recentSectionUi(it) } }
        liveEventObserve(homeViewModel.updateProductUiModelState) { updateProductUi(it) }
        liveEventObserve(homeViewModel.openCustomerSupport) { customerSupportUi(it) }
        liveDataObserve(homeViewModel.headerUiModelState) { headerUi(it) }
        liveEventObserve(homeViewModel.navigateToHomeFragmentActions) { openHomeFragmentActions(it) }
        liveEventObserve(ratingViewModel.ratingOrderSurveyUiModelState) { ratingOrderSurveyUi(it) }
        liveEventObserve(requiredAccountInfoViewModel.sharedShouldShowRequiredAccountInfoState) { requiredAccountInfoDialogUi(it) }
        liveEventObserve(requiredAccountInfoViewModel.navigateToRequiredAccountInfoActions) { requiredAccountInfoUi(it) }
        // Every ExpiredAuthToken branch in this fragment calls
        // sessionExpiredViewModel.closeSession(). In this fragment the expired-session dialog
        // opens only from this observer.
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
    }

    /**
     * Each callback only forwards to a view-model call. The actual navigation happens later, when
     * HomeViewModel emits a HomeFragmentActions value, or for the order counter through the
     * activity view model.
     */
    private fun initAdapter() {
        homeAdapter.run {
            // Legacy banner items and newer banner items reach navigateToBannerCollection through
            // different named arguments, bannerCollection versus bannerUi.
            onBannerLegacyListener = { bannerCollection, position ->
                homeViewModel.navigateToBannerCollection(
                    bannerCollection = bannerCollection,
                    itemIndex = position
                )
            }
            onBannerListener = { bannerUi, position ->
                homeViewModel.navigateToBannerCollection(
                    bannerUi = bannerUi,
                    itemIndex = position
                )
            }
            onReferralListener = { homeViewModel.navigateToReferralsActivity() }
            onOrderTrackingLegacyListener = { homeViewModel.navigateToOrderDetail(it) }
            onLoyaltyClubListener = {
                homeViewModel.trackRegisterForFreeClicked()
                homeViewModel.navigateToLoyaltyForm()
            }
            onLoyaltyOrderCounterListener = { navigateToLoyaltyClub() }
            onLoyaltyClubWalletListener = { homeViewModel.navigateToWallet() }
            onProductsTitleListener = { homeViewModel.navigateToProductCollection(it) }
            // The adapter delivers the arguments in a different order than updateProductCart takes
            // them, so they are reordered here.
            onProductQuantityListener = { operationAction, checkoutLine, product, propertyProductSource, sourceName, position ->
                homeViewModel.updateProductCart(product, checkoutLine, operationAction, propertyProductSource, sourceName, position)
            }
            // Returns the current flag as the lambda result. For a signed-out user it first
            // requests auth navigation, then hands false back to the adapter.
            onProductUserAuthenticatedListener = {
                if (isUserAuthenticated.not()){
                    homeViewModel.navigateToAuth()
                }
                isUserAuthenticated
            }
            onSimilarProductsListener = { homeViewModel.navigateToSimilarProducts(it.id) }
            onProductListener = { productUi, position -> homeViewModel.navigateToProduct(productUi, position) }
            onCategoryListener = { homeViewModel.navigateToCategory(it) }
            onCheckedChipListener = { homeViewModel.fetchRecentCollection(it) }
            onBrandListener = { brand, position -> homeViewModel.navigateToBrand(brand, position) }
            // Tracking UI items are converted to ActiveOrderTracking, the type the order-detail
            // and reschedule navigation take.
            onOrderTrackingUiListener = { homeViewModel.navigateToOrderDetail(it.toActiveOrderTracking()) }
            onRescheduleClickListener = { homeViewModel.navigateToReschedule(it.toActiveOrderTracking(), it.canBeReschedule) }
            onUserBarClickListener = { homeViewModel.navigateToUserBar(it) }
            onBannerUiListener = { homeViewModel.navigateToBannerCollection(bannerUi = it) }
            onFrequentsCollectionClickListener = { url, ui -> homeViewModel.navigateToFrequentsBottomSheet(url, ui) }
            // Gives the adapter the view model's recent-loading LiveData directly, instead of
            // setting up an observer here.
            isLoadingLD = homeViewModel.recentIsLoading
        }
    }

    private fun initUi() {
        binding.run {
            setSupportActionBar(toolbarHome)
            // refresh = true routes the progress to the swipe indicator instead of the
            // progress bar (see showCollectionProgress).
            homeRefresh.refreshListener {
                homeViewModel.getCollections(refresh = true)
                homeViewModel.verifyRequiredAccountInfo()
            }
            homeRecycler.run {
                adapter = homeAdapter
                // Tells RecyclerView that changes to the adapter's content do not change the
                // recycler's own size, so item updates skip a full relayout.
                setHasFixedSize(true)
                // Reaching the bottom of the list only records a tracking event.
                addOnBottomScrolledListener {
                    homeViewModel.trackBottomHomeViewed()
                }
            }
            // The listener watches the collapsing toolbar; its two callbacks set the view model's
            // scrolling flag to true and false.
            appBarLayoutHome.addOnOffsetChangedListener(
                AppBarLayoutStateListener(
                    collapsingToolbar,
                    {
                        homeViewModel.isUserScrolling(true)
                    },
                    {
                        homeViewModel.isUserScrolling(false)
                    }
                )
            )
            customerSupportImage.setOnSingleClickListener { homeViewModel.getCustomerSupport() }
            addZipCodeTextView.setOnSingleClickListener { homeViewModel.navigateToZipCode() }
            searchImage.setOnSingleClickListener { homeViewModel.navigateToSearchSuggestions() }
            // Both cart entry points call navigateToAuthOrCart and differ only in the
            // PropertyCartSource they pass.
            cartBadge.setOnSingleClickListener { homeViewModel.navigateToAuthOrCart(PropertyCartSource.TOP_ICON) }
            cartSummaryView.onNavigateToShoppingCartListener = { homeViewModel.navigateToAuthOrCart(PropertyCartSource.BOTTOM_CART) }
        }
    }

    /**
     * Reads the activity's launch intent, and each missing extra becomes an empty string, so a
     * missing entry point matches no branch and opens nothing. For example,
     * home_entry_point_product opens the product sheet for the given id at position Int.default().
     * home_entry_point_recents opens the frequents sheet with the recent context as its URL and no
     * UI model.
     */
    private fun openHomeFragmentEntryPoint() {
        val entryPoint = requireActivity().intent.getStringExtra("home_entry_point_key").orEmpty()
        val recentContext = requireActivity().intent.getStringExtra("home_recent_context_extra").orEmpty()
        val productId = requireActivity().intent.getStringExtra("home_product_id_extra").orEmpty()

        when (entryPoint) {
            "home_entry_point_product" -> openProductDetailBottomSheet(productId, Int.default())
            "home_entry_point_recents" -> homeViewModel.navigateToFrequentsBottomSheet(recentContext, null)
        }
    }

    private fun aboutConfigurationUi(aboutConfigRulesUi: AboutConfigRules) {
        binding.justoHomeImage.setImageResource(aboutConfigRulesUi.brandLogo)
    }

    private fun productsConfigurationUi(productsConfigRulesUi: ProductsConfigRules) {
        // The rules are stored on the adapter and not applied to any view here.
        homeAdapter.productsConfigRules = productsConfigRulesUi
    }

    /**
     * For example, a false-to-true change fetches the voucher wallet and the rating survey. A
     * later true fetches only the wallet, because wasUserAuthenticated is then true. A false value
     * only clears the flag.
     */
    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        val wasUserAuthenticated = this.isUserAuthenticated
        this.isUserAuthenticated = isUserAuthenticated
        if (isUserAuthenticated) {
            homeViewModel.fetchVoucherWallet()
            if (wasUserAuthenticated.not()) {
                ratingViewModel.getRatingOrderSurvey()
            }
        }
    }

    /**
     * The three parts are independent, and one model may trigger all of them. A legacy cart value
     * refreshes the badge and summary, the flag rebinds the adapter's products, and an exception
     * shows a snackbar.
     */
    private fun syncCartUi(syncCartHomeUiModel: SyncCartHomeUiModel) {
        syncCartHomeUiModel.cartLegacyUi?.run { updateCartSummaryUi(toCartSummaryUi()) }
        if (syncCartHomeUiModel.shouldUpdateAdapter) {
            homeAdapter.updateProducts()
        }
        syncCartHomeUiModel.exception?.let { syncCartUiError(it) }
    }

    private fun updateCartSummaryUi(cartSummaryUi: CartSummaryUi) {
        binding.run {
            cartBadge.setCartQuantity(cartSummaryUi.cartQuantity)
            cartSummaryView.show(cartSummaryUi)
        }
    }

    /**
     * The two remote-cart exception types get their own messages, and any other throwable falls
     * back to the generic error string.
     */
    private fun syncCartUiError(exception: Throwable) {
        when (exception) {
            is AddProductToRemoteCartException -> snackbar(mx.garsanex.styling.R.string.add_product_to_cart_error).showError()
            is GetRemoteCartException -> snackbar(mx.garsanex.styling.R.string.get_remote_cart_error).showError()
            else -> snackbar(R.string.error_generic).showError()
        }
    }

    /**
     * An empty zip code counts as no usable location, and showInvalidZipCodeUi then hides and
     * clears the whole home list.
     */
    private fun locationAddressUi(homeLocationAddressUiModel: HomeLocationAddressUiModel) {
        val locationAddress = homeLocationAddressUiModel.locationAddress
        if (locationAddress.zipCode.isNotEmpty()) {
            showValidZipCodeUi(locationAddress.zipCode, locationAddress.name)
        } else {
            showInvalidZipCodeUi()
        }
    }

    /**
     * For example, name Home and zip 01000 use send_to_zip_code_address with both values; an empty
     * name uses send_to_zip_code with the zip alone. Either way the not-available message is
     * hidden.
     */
    private fun showValidZipCodeUi(zipCode: String, addressName: String) {
        binding.run {
            addZipCodeTextView.setTextColor(requireContext().color(mx.garsanex.styling.R.color.blackDarker))
            addZipCodeTextView.text = if (addressName.isNotEmpty()){
                getString(R.string.send_to_zip_code_address, addressName, zipCode)
            } else {
                getString(R.string.send_to_zip_code, zipCode)
            }
            addZipCodeTextView.visible()
            messageView.hide()
        }
    }

    /**
     * Also reached from handleZipCodeResult when the zip-code screen returns its invalid-result
     * code. The label turns red, and the message view replaces the list until collections arrive
     * again.
     */
    private fun showInvalidZipCodeUi() {
        binding.run {
            addZipCodeTextView.setTextColor(requireContext().color(mx.garsanex.styling.R.color.red_color))
            addZipCodeTextView.text = getString(R.string.change_or_add_zip_code)
            addZipCodeTextView.visible()
            messageView.show(mx.garsanex.styling.R.drawable.ic_place_not_found, mx.garsanex.styling.R.string.not_available_not)
            homeRecycler.hide()
            homeAdapter.clear()
        }
    }

    /**
     * Applies progress first, then data, then any pending error. The consumed check stops an error
     * that was already shown from showing again when the same model is delivered again;
     * collectionsError calls consume() on it.
     */
    private fun collectionsUi(homeUiModel: HomeUiModel) {
        showCollectionProgress(homeUiModel.isRefreshing, homeUiModel.showProgress)
        homeUiModel.collections?.let { collectionsSuccess(it) }
        homeUiModel
            .showError
            ?.takeIf { it.consumed.not() }
            ?.let { collectionsError(homeUiModel) }
    }

    /**
     * For example, a pull-to-refresh model with isRefreshing true and showProgress false stops the
     * swipe spinner and leaves the progress bar alone. A normal load with showProgress true only
     * shows the progress bar.
     */
    private fun showCollectionProgress(isRefreshing: Boolean, showProgress: Boolean) {
        if (isRefreshing) {
            binding.homeRefresh.isRefreshing = showProgress
        } else {
            binding.homeProgressBar.hideOrShow(showProgress)
        }
    }

    /**
     * The bottom cart summary is shown only when at least one collection arrived. Both
     * screen-tracking calls run on every successful delivery, refreshes included.
     */
    private fun collectionsSuccess(collections: List<CollectionType>) {
        binding.run {
            messageView.hide()
            homeRecycler.visible()
        }
        homeAdapter.set(collections)
        binding.cartSummaryView.visibleMode = collections.isNotEmpty()
        homeViewModel.trackHomeScreen()
        homeViewModel.trackTopHomeViewed()
    }

    /**
     * visibleMode is read from the adapter right after clear(). when takes the first matching
     * branch, so ConnectionNetwork is checked before the general ApolloRequestException. An
     * ExpiredAuthToken ends the session instead of showing a message.
     */
    private fun collectionsError(homeUiModel: HomeUiModel) {
        binding.homeRecycler.hide()
        homeAdapter.clear()
        binding.cartSummaryView.visibleMode = homeAdapter.isEmpty().not()
        homeUiModel.showError?.consume()
            ?.let { exception ->
                when (exception) {
                    is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
                    is ApolloRequestException -> binding.messageView.showGenericError()
                    is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
                    else -> snackbar(exception.message).showError()
                }
            }
    }

    /**
     * The tracking item replaces its adapter slot only when both the item and its position are
     * present. For an exception, only an expired token has an effect, in activeOrderUiError.
     */
    private fun activeOrderUi(activeOrderUiModel: ActiveOrderUiModel) {
        activeOrderUiModel.orderTracking?.let { orderTracking ->
            activeOrderUiModel.position?.let { position -> activeOrderUiSuccess(orderTracking, position) }
        }
        activeOrderUiModel.exception?.let { activeOrderUiError(it) }
    }

    private fun activeOrderUiSuccess(activeOrderTracking: CollectionType.OrderTracking, position: Int) {
        homeAdapter.replace(activeOrderTracking, position)
    }

    private fun activeOrderUiError(exception: Exception) {
        when (exception) {
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        }
    }

    /**
     * Like activeOrderUi, the slot is replaced only when both the loyalty item and its position
     * are non-null; this model carries no error handling.
     */
    private fun loyaltyClubUi(loyaltyClubUiModel: LoyaltyClubUiModel) {
        loyaltyClubUiModel.loyaltyClub?.let { loyaltyClub ->
            loyaltyClubUiModel.position?.let { position -> homeAdapter.replace(loyaltyClub, position) }
        }
    }

    /**
     * Only a loading model reaches showRecentLoading, always with true. The section update needs
     * both the section and its position, and an error matters only if it is an expired token.
     */
    private fun recentSectionUi(recentSectionUiModel: RecentSectionUiModel) {
        if (recentSectionUiModel.isLoading) {
            homeAdapter.showRecentLoading(recentSectionUiModel.isLoading)
        }
        recentSectionUiModel.recentSection?.let { recentSection ->
            recentSectionUiModel.position?.let { position ->
                recentSectionUiSuccess(recentSection, position)
            }
        }
        recentSectionUiModel.exception?.let { recentSectionUiError(it) }
    }

    private fun recentSectionUiSuccess(recentProductSection: CollectionType.RecentSection, position: Int) {
        homeAdapter.updateRecentProducts(recentProductSection, position)
    }

    private fun recentSectionUiError(exception: Exception) {
        when (exception) {
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        }
    }

    /**
     * Rebinds a single product row, found by id, instead of resetting the whole list.
     */
    private fun updateProductUi(productId: String) {
        homeAdapter.updateProduct(productId)
    }

    /**
     * Only OpenAccount launches edit account, flagged as launched from the required-info dialog.
     * Every action, OpenAccount included, then dismisses the shared dialog instance.
     */
    private fun requiredAccountInfoUi(requiredAccountInfoActions: RequiredAccountInfoActions) {
        when (requiredAccountInfoActions) {
            is RequiredAccountInfoActions.OpenAccount -> editAccount.launch(EditAccountContractExtra(isLaunchedFromRequiredAccountInfoDialog = true))
            else -> Unit
        }
        requiredAccountInfoDialogFragment.dismiss()
    }

    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) {
        // Uses the same progress bar as collection loading, so this model can hide or show it
        // regardless of showCollectionProgress.
        binding.homeProgressBar.hideOrShow(customerSupportUi.showProgress)
        customerSupportUi.supportContactURL?.let { customerSupportSuccess(it) }
        customerSupportUi.error?.let { customerSupportUiError(it) }
    }

    private fun customerSupportSuccess(supportContactUri: String) {
        requireContext().urlChromeIntent(supportContactUri)
    }

    private fun customerSupportUiError(exception: Exception) {
        // ApolloRequestException supplies its own error text; any other exception uses its
        // message.
        if (exception is ApolloRequestException) snackbar(exception.error).showError()
        else snackbar(exception.message).showError()
    }

    /**
     * A null model leaves the header unchanged. The two container conditions are complements, so
     * exactly one holds: with headerUi null and showProgress false the legacy header applies; if
     * headerUi is present or showProgress is true, the Compose container applies. The Compose
     * content is set again on every emission.
     */
    private fun headerUi(headerUi: HeaderUiModel?) =
            headerUi?.let { headerUiModel ->
                homeActivityViewModel.hideOrShowAccountItemMenu(headerUiModel.headerUi.isNull())
                binding.run {
                    legacyHeaderContainer.hideOrShow(headerUiModel.headerUi.isNull() && headerUiModel.showProgress.not())
                    headerComposeContainer.hideOrShow(headerUiModel.headerUi.isNull().not() || headerUiModel.showProgress)
                    headerComposeContainer.setContent {
                        JustoTheme {
                            HomeHeaderContent(this@HomeFragment, headerUiModel)
                        }
                    }
                }
            }

    /**
     * SIGN_IN is the default, and only OpenAuthHeader passes VERIFICATION_EMAIL. The first extra
     * marks home as the origin of the auth flow.
     */
    private fun openAuthActivity(authEntryPoint: AuthEntryPoint = AuthEntryPoint.SIGN_IN) =
            intentTo(Navigator.Auth)
                .putExtra("auth_entry_point_key", "auth_entry_home")
                .putExtra("auth_entry_sign_up_action_key", authEntryPoint)
                .also { startActivity(it) }

    /**
     * This when is the function's expression and has no else branch, so it must cover every
     * HomeFragmentActions subtype. A new action will not compile until it gets a branch here.
     */
    private fun openHomeFragmentActions(homeFragmentActions: HomeFragmentActions) =
            when (homeFragmentActions) {
                is HomeFragmentActions.OpenAuth -> openAuthActivity()
                is HomeFragmentActions.OpenAuthHeader -> openAuthActivity(AuthEntryPoint.VERIFICATION_EMAIL)
                is HomeFragmentActions.OpenCart -> openCartActivity(homeFragmentActions.source)
                is HomeFragmentActions.OpenCollection ->
                    openCollectionActivity(
                            homeFragmentActions.collectionId,
                            homeFragmentActions.collectionName,
                            homeFragmentActions.collectionBanner
                    )
                is HomeFragmentActions.OpenChromeIntent -> openChromeIntent(homeFragmentActions.url)
                is HomeFragmentActions.OpenOrderDetail -> openActiveOrder(homeFragmentActions.activeOrderTracking)
                is HomeFragmentActions.OpenReschedule ->
                    openRescheduleOrder(
                            homeFragmentActions.activeOrderTracking,
                            homeFragmentActions.canBeRescheduled
                    )
                is HomeFragmentActions.OpenLoyaltyForm -> openLoyaltyFormActivity()
                is HomeFragmentActions.OpenWallet -> openWalletActivity()
                is HomeFragmentActions.OpenSimilarProducts -> openSimilarProductsActivity(homeFragmentActions.productId)
                is HomeFragmentActions.OpenProductDetail -> openProductDetailBottomSheet(homeFragmentActions.productId, homeFragmentActions.position)
                is HomeFragmentActions.OpenReferrals -> openReferralsActivity()
                is HomeFragmentActions.OpenCategoryTree -> openCategoryTree(homeFragmentActions.departmentId)
                is HomeFragmentActions.OpenSearchSuggestions -> openSearchActivity()
                is HomeFragmentActions.OpenZipCode -> openZipCodeActivity()
                is HomeFragmentActions.VerifyRequiredAccountInfo -> validateAccountInfoCompleted()
                is HomeFragmentActions.OpenVoucherViewBottomSheet -> openVoucherViewBottomSheet(homeFragmentActions.voucher)
                is HomeFragmentActions.OpenBrand -> openBrandActivity(homeFragmentActions.brandName)
                is HomeFragmentActions.OpenDeepLink -> openDeepLink(homeFragmentActions.url)
                is HomeFragmentActions.OpenFrequents -> openFrequentsCollectionsBottomSheet(homeFragmentActions.url)
            }

    /**
     * The source passed in is attached as source_extra on the cart intent.
     */
    private fun openCartActivity(source: PropertyCartSource) =
            intentTo(Navigator.Cart)
                .putExtra("source_extra", source)
                .also { startActivity(it) }

    private fun openCollectionActivity(collectionId: String, collectionName: String, collectionBanner: String) =
            intentTo(Navigator.Collection)
                .putExtra("collection_id", collectionId)
                .putExtra("collection_name", collectionName)
                .putExtra("collection_banner", collectionBanner)
                .also { startActivity(it) }

    private fun openChromeIntent(url: String) {
        requireActivity().urlChromeIntent(url)
    }

    /**
     * Passes only the order id and number; openRescheduleOrder adds the delivery date, delivery
     * time and the reschedule flag.
     */
    private fun openActiveOrder(activeOrderTracking: ActiveOrderTracking) =
            intentTo(Navigator.OrderDetail)
                .putExtra("order_id", activeOrderTracking.id)
                .putExtra("order_number", activeOrderTracking.number)
                .also { startActivity(it) }

    private fun openRescheduleOrder(activeOrderTracking: ActiveOrderTracking, canBeRescheduled: Boolean) =
            intentTo(Navigator.RescheduleOrder)
                .putExtras(
                    bundleOf(
                        "order_id" to activeOrderTracking.id,
                        "order_number" to activeOrderTracking.number,
                        "order_delivery_date" to activeOrderTracking.deliveryDate,
                        "order_delivery_time" to activeOrderTracking.deliveryTime,
                        "can_be_reschedule" to canBeRescheduled
                    )
                )
                .also { startActivity(it) }

    private fun openLoyaltyFormActivity() =
        intentTo(Navigator.LoyaltyForm)
            .also { startActivity(it) }

    private fun openWalletActivity() =
        intentTo(Navigator.Wallet)
            .also { startActivity(it) }

    private fun openSimilarProductsActivity(productId: String) =
            intentTo(Navigator.SimilarProducts)
                .putExtra("similar_product_id", productId)
                .also { startActivity(it) }

    /**
     * Registers this fragment as the dismiss listener so a closed sheet triggers
     * onBottomSheetDismissed. The sheet goes into childFragmentManager, tagged with its class's
     * simple name.
     */
    private fun openProductDetailBottomSheet(productId: String, position: Int) =
            ProductDetailBottomSheetFragment.newInstance(
                    productId = productId,
                    productPosition = position,
                    entryPoint = OpenProductsEntryPoint.HOME
            )
                .also {
                    it.setOnBottomSheetDismissedListener(this@HomeFragment)
                    it.show(childFragmentManager, ProductDetailBottomSheetFragment::class.simpleName)
                }

    private fun openReferralsActivity() =
            intentTo(Navigator.Referrals)
                .also { startActivity(it) }

    /**
     * Category navigation is left to the activity view model instead of starting an activity here.
     */
    private fun openCategoryTree(departmentId: String) {
        homeActivityViewModel.navigateToCategories(departmentId)
    }

    private fun openSearchActivity() =
            intentTo(Navigator.Suggestions)
                .putExtra("entryPoint", OpenProductsEntryPoint.HOME)
                .also { startActivity(it) }

    /**
     * Started for a result through zipCodeResult with close_zip_code_key set to true, so the
     * outcome comes back to handleZipCodeResult.
     */
    private fun openZipCodeActivity() =
            zipCodeResult.launch(
                ZipCodeActivity.createIntent(context = requireContext())
                    .putExtra("close_zip_code_key", true)
            )

    private fun validateAccountInfoCompleted() {
        requiredAccountInfoViewModel.validateAccountInfoCompletedForHome()
    }

    /**
     * The voucher is loaded into the fragment-scoped VoucherViewModel before the sheet is shown.
     * An exception from either step is logged, with the class names of the activity's fragments
     * and this fragment's child fragments, and is not rethrown.
     */
    private fun openVoucherViewBottomSheet(voucher: Voucher) {
        try {
            voucherViewModel.loadVoucher(voucher)
            VoucherViewBottomSheetFragment.newInstance().show(childFragmentManager, "VoucherViewBottomSheetFragment")
        } catch (e: Exception) {
            Napier.e(e, "VoucherViewBottomSheetFragment") {
                """
                Activity fragments ${requireActivity().supportFragmentManager.fragments.map { it.javaClass.simpleName }}
                Fragment fragments ${this.childFragmentManager.fragments.map { it.javaClass.simpleName }}
            """.trimIndent()
            }
        }
    }

    private fun openBrandActivity(brandName: String) =
            intentTo(Navigator.Brands)
                .putExtra("brands_name", brandName)
                .also { startActivity(it) }

    /**
     * Nothing starts when the dispatcher returns no intent for the URL.
     */
    private fun openDeepLink(url: String) =
            deepLinkDispatcher.getIntentDeepLink(url)?.let { intent ->
                startActivity(intent)
            }

    /**
     * Each call shows a new sheet instance in childFragmentManager, with no check for one already
     * showing.
     */
    private fun openFrequentsCollectionsBottomSheet(url: String) {
        RecentProductsBottomSheetFragment.newInstance(url)
                .show(childFragmentManager, "RecentProductsBottomSheetFragment")
    }

    /**
     * RESULT_OK reloads the location and the collections and confirms with a snackbar. Any other
     * code besides the invalid one is ignored.
     */
    private fun handleZipCodeResult(result: ActivityResult) =
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // A missing result intent or extra becomes false for isUpdatedZipCode.
                    homeViewModel.getLocationAddress(
                        refreshCollections = true,
                        isUpdatedZipCode = result.data?.getBooleanExtra("location_is_updated_zip_code_extra", false).orDefault()
                    )
                    snackbar(R.string.zip_code_updated).showSuccess()
                }
                // Result code returned when the zip code is not valid
                SharedExtra.ZipCode.INVALID_ZIP_CODE_RESULT_CODE -> showInvalidZipCodeUi()
                else -> Unit
            }

    /**
     * The survey and the exception are handled independently, so a model carrying both opens the
     * sheet and also handles the error.
     */
    private fun ratingOrderSurveyUi(ratingOrderSurveyUiModel: RatingOrderSurveyUiModel) {
        ratingOrderSurveyUiModel.ratingOrderSurveyUi?.let { ratingOrderSurvey ->
            openRatingDialog(ratingOrderSurvey)
        }
        ratingOrderSurveyUiModel.exception?.let { ratingOrderSurveyUiError(it) }
    }

    private fun openRatingDialog(ratingOrderSurveyUi: RatingOrderSurveyUi) {
        // The survey is stored in ratingViewModel before the sheet is created, so it is already
        // loaded when the sheet is shown.
        ratingViewModel.loadRatingOrderSurvey(ratingOrderSurveyUi = ratingOrderSurveyUi)
        RatingBottomSheetFragment.newInstance().show(childFragmentManager, "RatingBottomSheetFragment")
    }

    private fun ratingOrderSurveyUiError(exception: Exception) {
        when (exception) {
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        }
    }

    /**
     * Showing the dialog and handling an error are independent steps; only an expired token has an
     * effect.
     */
    private fun requiredAccountInfoDialogUi(requiredAccountInfoUiModel: RequiredAccountInfoUiModel) {
        if (requiredAccountInfoUiModel.showRequiredAccountInfoDialog) {
            openRequiredAccountInfoDialog()
        }
        requiredAccountInfoUiModel.exception?.let { requiredAccountInfoDialogUiError(it) }
    }

    private fun openRequiredAccountInfoDialog() {
        // showNow commits synchronously, so isAdded is already true afterward, and a second show
        // request is skipped while the dialog stays attached.
        if (requiredAccountInfoDialogFragment.isAdded.not()){
            requiredAccountInfoDialogFragment.showNow(
                childFragmentManager,
                RequiredAccountInfoDialogFragment::class.simpleName
            )
        }
    }

    private fun requiredAccountInfoDialogUiError(exception: Exception) {
        when (exception) {
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
        }
    }

    /**
     * Navigation goes through the activity view model, and two separate tracking events are
     * recorded.
     */
    private fun navigateToLoyaltyClub() {
        homeActivityViewModel.navigateTo(HomeActions.LoyaltyClub)
        homeViewModel.trackLoyaltyClubClicked()
        homeViewModel.trackForCounterClicked()
    }

    /**
     * Reloads collections and remote cart metadata each time the fragment resumes. The collections
     * call omits refresh, so its progress goes to the progress bar, not the swipe indicator.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.getCollections()
        homeViewModel.getRemoteCartMetadata()
    }

    /**
     * Called by [ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener]
     * when the product detail bottom sheet is dismissed; refreshes the cart metadata.
     */
    override fun onBottomSheetDismissed() {
        homeViewModel.getRemoteCartMetadata()
    }

    companion object {
        /**
         * Takes no arguments; the entry point is read from the host activity's intent, not from
         * fragment arguments.
         */
        fun newInstance() = HomeFragment()
    }
}
