/*
 * Shows a refreshable list of products similar to the one whose id arrives in the hosting
 * activity's intent, and lets the user change cart quantities or open a maturation bottom sheet
 * for any listed product. On view creation the fragment injects its factories, wires observers,
 * adapter callbacks, pull-to-refresh and back handling, then asks SimilarProductsViewModel for
 * configuration, the user and the products. Results come back as LiveData state and one-shot
 * events, which the UI methods turn into adapter updates, messages, navigation or a session close.
 * The latest authentication flag is cached locally so the adapter can get an immediate answer.
 * Closing finishes the activity with a result carrying the product id and whether the cart
 * changed.
 */
package mx.garsanex.search.products.similar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentSimilarProductsBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onBackPressed
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class SimilarProductsFragment : Fragment(R.layout.fragment_similar_products) {

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SimilarProductsViewModel>

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    private val binding by viewBinding { FragmentSimilarProductsBinding.bind(requireView()) }

    /**
     * Mirrors isUserAuthenticatedState; it starts false, so until the view model reports a user,
     * quantity actions are treated as anonymous and lead to the auth flow.
     */
    private var isUserAuthenticated = false

    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> {
        sessionExpiredViewModelProviderFactory
    }

    private val similarProductsViewModel by viewModels<SimilarProductsViewModel> {
        viewModelProviderFactory
    }

    private val maturationViewModel by viewModels<MaturationViewModel> {
        maturationViewModelProviderFactory
    }

    private val similarProductsAdapter by lazy {
        SimilarProductsAdapter()
    }

    companion object {
        fun newInstance(): SimilarProductsFragment = SimilarProductsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the three factories are lateinit, and the viewModels delegates read them
        // the first time a view model is touched, which happens in initObservers.
        initDagger(this)
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecycler()
        initUi()
        // Issued only after observers and the adapter are set up, so configuration, user and
        // product results all land on a ready adapter.
        this.similarProductsViewModel.getConfiguration()
        this.similarProductsViewModel.getOrFetchUser()
        this.similarProductsViewModel.fetchSimilarProducts(getProductId())
    }

    private fun initSupportActionBar() {
        this.setSupportActionBar(binding.similarProductsToolbar)
        this.supportActionBar?.displayHomeIcon(R.drawable.ic_close_black_24px, true)
    }

    private fun initObservers() {
        this.liveDataObserve(similarProductsViewModel.productsConfigRulesUiModelState) {
            it?.let { productsConfigRulesUi -> productsConfigurationUi(productsConfigRulesUi) }
        }
        this.liveDataObserve(similarProductsViewModel.isUserAuthenticatedState) {
            it?.let { isUserAuthenticatedUi -> userAuthenticated(isUserAuthenticatedUi) }
        }
        this.liveEventObserve(similarProductsViewModel.similarProductsUiModelState, ::similarProductsUi)
        this.liveEventObserve(similarProductsViewModel.syncCartUiModelState, ::syncCartUi)
        this.liveEventObserve(similarProductsViewModel.navigateToSimilarProductsAction, ::navigateToSimilarProductsAction)
    }

    private fun initAdapter() {
        // The adapter's quantity arrives as a non-Int value and is narrowed here; the source
        // product id passes through digitDecode before reaching the view model.
        this.similarProductsAdapter.setOnQuantityItemListener { operationAction, checkoutLine, product, quantity ->
            similarProductsViewModel.updateProductCart(
                product = product,
                checkoutLine = checkoutLine,
                operationAction = operationAction,
                quantity = quantity.toInt(),
                productidSource = digitDecode(getProductId())
            )
        }

        // The view model only emits OpenMaturation; the dialog itself is opened in
        // navigateToSimilarProductsAction.
        this.similarProductsAdapter.setOnMaturationItemListener { product, position ->
            this.similarProductsViewModel.navigateToMaturation(product, position.toInt())
        }

        // Sends anonymous users to the auth flow; the result tells the adapter whether to go on
        this.similarProductsAdapter.setOnUserAuthenticatedListener {
            // A false answer also tells the adapter not to apply the action.
            if (!isUserAuthenticated) {
                this.similarProductsViewModel.navigateToAuth()
            }

            isUserAuthenticated
        }
    }

    private fun initRecycler() {
        binding.productsRecyclerView.adapter = similarProductsAdapter
    }

    private fun initUi() {
        // A swipe repeats the initial fetch with the same product id; the spinner stops when a
        // model with showRefresh false arrives.
        binding.similarProductsRefresh.refreshListener {
            this.similarProductsViewModel.fetchSimilarProducts(getProductId())
        }

        // Back is not handled here; the view model answers with CloseSimilarProducts, which
        // carries whether any cart change happened.
        this.onBackPressed {
            this.similarProductsViewModel.closeSimilarProducts()
        }
    }

    /**
     * UI Logic
     */

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        this.similarProductsAdapter.setProductsConfigRules(productsConfigRules)
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    private fun similarProductsUi(similarProductsUiModel: SimilarProductsUiModel) {
        // Each emission drives both indicators, and products and exception are checked separately,
        // so one model may update the list and report an error.
        binding.similarProductsProgressBar.hideOrShow(similarProductsUiModel.showProgress)
        binding.similarProductsRefresh.isRefreshing = similarProductsUiModel.showRefresh
        similarProductsUiModel.products?.let { products ->
            similarProductsUiSuccess(products)
        }
        similarProductsUiModel.exception?.let { exception ->
            similarProductsUiError(exception)
        }
    }

    private fun similarProductsUiSuccess(products: List<Product>) {
        // An empty result shows the not-found message and hides the list instead of leaving an
        // empty recycler.
        if (products.isNotEmpty()) {
            binding.messageView.hide()
            binding.productsRecyclerView.visible()
            this.similarProductsAdapter.set(products)
        } else {
            binding.messageView.show(
                image = R.drawable.not_found_results,
                title = R.string.no_results,
                free = R.string.try_to_find_your_products
            )
            binding.productsRecyclerView.hide()
        }
        // Tracking runs for empty and non-empty results alike.
        this.similarProductsViewModel.trackSubstituteProducts()
    }

    private fun similarProductsUiError(exception: Exception) {
        // when takes the first matching branch, so the connection case is tested before the
        // broader ApolloRequestException branch; an expired token ends the session instead of
        // showing a message.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> this.sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun syncCartUi(products: List<Product>?) {
        // A null or empty sync leaves the displayed list as it is, unlike an empty search result,
        // which shows the not-found message.
        if (products.isNullOrEmpty()) {
            return
        }

        this.similarProductsAdapter.set(products)
    }

    private fun navigateToSimilarProductsAction(similarProductsActions: SimilarProductsActions) {
        when (similarProductsActions) {
            is SimilarProductsActions.CloseSimilarProducts -> closeSimilarProducts(similarProductsActions.anyCartChanges)
            is SimilarProductsActions.OpenAuth -> openAuthActivity()
            is SimilarProductsActions.OpenMaturation -> openMaturationDialog(similarProductsActions.product, similarProductsActions.position)
        }
    }

    /**
     * Launcher activities
     */

    private fun openAuthActivity() {
        // The extra tells the auth screen where it was entered from.
        startActivity(
            intentTo(Navigator.Auth)
                .putExtra("auth_entry_point_key", "auth_entry_home")
        )
    }

    private fun openMaturationDialog(
        product: Product,
        position: Int
    ) {
        // The fragment-scoped maturation view model is filled with this product's data before the
        // sheet is created.
        this.maturationViewModel.loadMaturation(
            maturation = product.toMaturationUi()
        )

        // The sheet gets the list position, the similar-product source and the source product id,
        // and is added to the child fragment manager under the class's simple name.
        MaturationBottomSheetFragment.newInstance(
            position = position,
            productSource = PropertyProductSource.SIMILAR_PRODUCT,
            productIdSource = getProductId()
        )
            .show(childFragmentManager, MaturationBottomSheetFragment::class.simpleName)
    }

    private fun closeSimilarProducts(anyCartChanges: Boolean) {
        // Ends the hosting activity with result code 2000 and hands the caller the product id
        // together with the cart-change flag.
        this.finishWithResultCode(
            2000,
            Intent()
                .putExtra("similar_product_id", getProductId())
                .putExtra("similar_product_any_cart_changes", anyCartChanges)
        )
    }

    private fun getProductId(): String {
        // Reads the extra from the activity intent on every call, so all callers share one id; a
        // missing intent or extra yields an empty string rather than null.
        return requireActivity().intent?.getStringExtra("similar_product_id") ?: ""
    }
}
