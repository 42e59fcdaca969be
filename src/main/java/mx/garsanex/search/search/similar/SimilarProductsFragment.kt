/*
 * Shows products similar to the one whose id comes from the host activity's intent, lets the user
 * change cart quantities from the list, and returns to the caller with a result. onViewCreated
 * injects dependencies, registers observers, wires adapter callbacks and UI listeners, then asks
 * the view model for config rules, the user and the similar products. The view model answers
 * through observed LiveData and event streams: the fragment renders the list, an empty message or
 * errors, and caches the auth flag that the adapter checks before cart edits. Closing goes through
 * the view model, which emits an action that finishes the activity with the product id and whether
 * the cart changed.
 */
package mx.garsanex.search.search.similar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.similar.SimilarProductsContract
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.AddProductToRemoteCartException
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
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

    /**
     * Binds to requireView(), so it can only be read after the view exists, that is, from
     * onViewCreated on.
     */
    private val binding by viewBinding { FragmentSimilarProductsBinding.bind(requireView()) }

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SimilarProductsViewModel>
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }
    private val similarProductsViewModel: SimilarProductsViewModel by viewModels { viewModelProviderFactory }

    private val similarProductsAdapter by lazy { SimilarProductsAdapter() }

    /**
     * Mirrors isUserAuthenticatedState. It starts false, so until the view model reports a value
     * the adapter's auth check treats the user as signed out and triggers the auth flow.
     */
    private var isUserAuthenticated = false

    companion object {
        fun newInstance() = SimilarProductsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: the viewModels delegates read the lateinit factories on first access,
        // which happens in initObservers, and an uninjected factory would throw
        // UninitializedPropertyAccessException.
        initDagger()
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecycler()
        initUi()

        // These requests come after initObservers, so the observers are registered before the view
        // model reports rules, user state and products.
        similarProductsViewModel.updateProductsConfigRules()
        similarProductsViewModel.getOrFetchUser()

        similarProductsViewModel.fetchSimilarProducts(productId)
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.similarProductsToolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_back_black, true)
    }

    private fun initObservers() {
        liveDataObserve(similarProductsViewModel.productsConfigRulesUiModelState) { productsConfigRules ->
            productsConfigRules?.let { productsConfigurationUi(it) }
        }

        liveDataObserve(similarProductsViewModel.isUserAuthenticatedState) { isUserAuthenticated ->
            isUserAuthenticated?.let { userAuthenticated(it) }
        }

        liveEventObserve(similarProductsViewModel.similarProductsUiModelState) { similarProductsUiModel ->
            similarProductsUi(similarProductsUiModel)
        }

        liveEventObserve(similarProductsViewModel.syncCartUiModelState) { products ->
            syncCartUi(products)
        }

        liveEventObserve(similarProductsViewModel.navigateToSimilarProductsAction) { similarProductsActions ->
            navigateToSimilarProductsAction(similarProductsActions)
        }
    }

    private fun initAdapter() {
        // Forwards each quantity change to the view model, passing the adapter's quantity as
        // position and the digitDecode form of productId as sourceName.
        similarProductsAdapter.onQuantityItemListener = { operationAction, checkoutLine, item, quantity ->
            similarProductsViewModel.updateProductCart(
                product = item,
                checkoutLine,
                operationAction = operationAction,
                position = quantity,
                sourceName = productId.digitDecode()
            )
        }

        // Returns the cached auth flag to the adapter. When it is false, it also asks the view
        // model to navigate to auth, which comes back as an OpenAuth action.
        similarProductsAdapter.onUserAuthenticatedListener = {
            val userAuthenticated = isUserAuthenticated

            if (!userAuthenticated) {
                similarProductsViewModel.navigateToAuth()
            }

            userAuthenticated
        }
    }

    private fun initRecycler() {
        binding.productsRecyclerView.adapter = similarProductsAdapter
    }

    private fun initUi() {
        // Pull to refresh refetches for the same productId. The refresh spinner is turned off by
        // the showRefresh flag of the next ui model.
        binding.similarProductsRefresh.refreshListener {
            similarProductsViewModel.fetchSimilarProducts(productId)
        }

        // Back goes through the view model instead of finishing here, so the resulting
        // CloseSimilarProducts action carries anyCartChanges.
        onBackPressed {
            similarProductsViewModel.closeSimilarProducts()
        }
    }

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        similarProductsAdapter.productsConfigRules = productsConfigRules
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Progress and refresh flags are applied on every model. Products, exception and kmpException
     * are each handled if present, so one model can both update the list and show an error.
     */
    private fun similarProductsUi(similarProductsUiModel: SimilarProductsUiModel) {
        binding.similarProductsProgressBar.hideOrShow(similarProductsUiModel.showProgress)
        binding.similarProductsRefresh.isRefreshing = similarProductsUiModel.showRefresh

        similarProductsUiModel.products?.let { products -> similarProductsUiSuccess(products) }
        similarProductsUiModel.exception?.let { exception -> similarProductsUiError(exception) }
        similarProductsUiModel.kmpException?.let { kmpException -> similarProductsUiKmpError(kmpException) }
    }

    private fun similarProductsUiSuccess(products: List<Product>) {
        // An empty list shows the not found message and hides the recycler. Substitute tracking
        // runs after both branches.
        if (products.isNotEmpty()) {
            binding.messageView.hide()
            binding.productsRecyclerView.visible()
            similarProductsAdapter.set(products)
        } else {
            binding.messageView.show(
                R.drawable.not_found_results,
                R.string.no_results,
                R.string.try_to_find_your_products
            )

            binding.productsRecyclerView.hide()
        }

        similarProductsViewModel.trackSubstituteProducts()
    }

    private fun similarProductsUiError(exception: Exception) {
        // ConnectionNetwork is checked before the ApolloRequestException branch, so a value that
        // is both gets the connection message instead of the generic one. An expired token closes
        // the session rather than showing a message.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Both cart exceptions map to fixed string resources. Any other throwable shows its own
     * message.
     */
    private fun similarProductsUiKmpError(exception: Throwable) {
        when (exception) {
            is AddProductToRemoteCartException -> snackbar(mx.garsanex.styling.R.string.add_product_to_cart_error).showError()
            is GetRemoteCartException -> snackbar(mx.garsanex.styling.R.string.get_remote_cart_error).showError()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun syncCartUi(products: List<Product>?) {
        // A null or empty sync result leaves the current list unchanged instead of clearing it.
        if (!products.isNullOrEmpty()) {
            similarProductsAdapter.set(products)
        }
    }

    private fun navigateToSimilarProductsAction(similarProductsActions: SimilarProductsActions) {
        when (similarProductsActions) {
            is SimilarProductsActions.OpenAuth -> openAuthActivity()
            is SimilarProductsActions.CloseSimilarProducts -> closeSimilarProducts(similarProductsActions.anyCartChanges)
        }
    }

    private fun openAuthActivity() {
        // The entry point extra marks this auth launch as coming from home.
        val intent = intentTo(Navigator.Auth).putExtra("auth_entry_point_key", "auth_entry_home")
        startActivity(intent)
    }

    private fun closeSimilarProducts(anyCartChanges: Boolean) {
        // The result echoes the product id under the same key it was read from, together with the
        // anyCartChanges flag taken from the close action.
        val intent = Intent()
            .putExtra("similar_product_id", productId)
            .putExtra("similar_product_any_cart_changes", anyCartChanges)

        finishWithResultCode(SimilarProductsContract.SIMILAR_PRODUCTS_RESULT_CODE_SUCCESS, intent)
    }

    /**
     * Read again from the host activity's intent on each access. It gives an empty string when the
     * intent or the extra is missing, and requireActivity throws if the fragment is detached.
     */
    private val productId: String
        get() = requireActivity().intent?.getStringExtra("similar_product_id").orEmpty()
}
