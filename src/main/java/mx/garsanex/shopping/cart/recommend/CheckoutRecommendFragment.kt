/*
 * Shows a checkout recommendation screen that lists a recommended product collection, lets the
 * user change cart quantities or open a maturation bottom sheet, and then moves on to checkout.
 * State flows from CheckoutRecommendViewModel through LiveData and one-shot events into the
 * adapter, the header text and the payment button. User actions flow back from the adapter
 * callbacks and buttons as view-model calls. Navigation is not done directly: the back press and
 * the payment button ask the view model, and the checkout activity starts only when an
 * OpenCheckout action comes back. Injection has to run before either view model is first read.
 */
package mx.garsanex.shopping.cart.recommend

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationUi
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.shopping.CheckoutActivity
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentCheckoutRecommendBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onBackPressed
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding

class CheckoutRecommendFragment : Fragment(R.layout.fragment_checkout_recommend) {

    /**
     * Binds lazily through requireView(), so it may only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding by viewBinding {
        FragmentCheckoutRecommendBinding.bind(requireView())
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutRecommendViewModel>

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    /**
     * The factory is read on first access to the view model, so touching it before initDagger()
     * fails on the uninitialized lateinit factory.
     */
    private val checkoutRecommendViewModel by viewModels<CheckoutRecommendViewModel> {
        viewModelProviderFactory
    }

    private val maturationViewModel by viewModels<MaturationViewModel> {
        maturationViewModelProviderFactory
    }

    /**
     * A single adapter instance is kept and re-attached in productsConfigurationUi, so its items,
     * rules and listeners survive re-attachment.
     */
    private val checkoutRecommendProductsAdapter by lazy {
        CheckoutRecommendProductsAdapter()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers(), which is the first step that reads the view models and
        // therefore the injected factories.
        initDagger()
        initSupportActionBar()
        // Observers are registered before the three loads below are requested.
        initObservers()
        initAdapter()
        initRecycler()
        initUi()
        // Requests the product configuration rules, starts consuming the cart flow and loads the
        // recommended collection.
        checkoutRecommendViewModel.getConfiguration()
        checkoutRecommendViewModel.consumeCartFlow()
        checkoutRecommendViewModel.getCheckoutRecommend()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.checkoutRecommendToolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_back)
    }

    private fun initObservers() {
        liveDataObserve(checkoutRecommendViewModel.productsConfigRulesUiModelState) { rules ->
            rules?.let { productsConfigurationUi(it) }
        }
        liveDataObserve(checkoutRecommendViewModel.checkoutRecommendUiModelState) { model ->
            model?.let { checkoutRecommendUi(it) }
        }
        liveEventObserve(checkoutRecommendViewModel.navigateToCheckoutRecommendActions, ::navigateToCheckoutRecommendActions)
        liveEventObserve(checkoutRecommendViewModel.hasAddedProducts, ::hasAddedProductsUi)
    }

    private fun initAdapter() {
        // The fragment keeps no cart state; it forwards the operation, checkout line, product and
        // row position unchanged to the view model.
        checkoutRecommendProductsAdapter.onQuantityItemListener = { operation, checkoutLine, checkoutRecommendProduct, position ->
            checkoutRecommendViewModel.updateProductCart(
                checkoutRecommendProduct,
                checkoutLine,
                operation,
                position
            )
        }
        checkoutRecommendProductsAdapter.onMaturationItemListener = {checkoutRecommendProduct, position ->
            checkoutRecommendViewModel.navigateToMaturation(checkoutRecommendProduct, position)
        }
    }

    private fun initRecycler() {
        binding.productsRecyclerView.adapter = checkoutRecommendProductsAdapter
    }

    private fun initUi() {
        // Back does not pop the screen; it takes the same path as the payment button, so leaving
        // always goes through the view model with the current added flag.
        onBackPressed {
            navigateToCheckout()
        }
        with(binding) {
            paymentButton.setOnClickListener { navigateToCheckout() }
        }
    }

    private fun navigateToCheckout() {
        // The flag is read from the adapter at tap time, not from the hasAddedProducts event.
        checkoutRecommendViewModel.navigateToCheckout(
            isCheckoutRecommendAdded = checkoutRecommendProductsAdapter.hasAddedProducts()
        )
    }

    private fun productsConfigurationUi(productsConfigurationUiModel: ProductsConfigRules) {
        checkoutRecommendProductsAdapter.productsConfigRules = productsConfigurationUiModel
        // Re-attaching the adapter drops the existing holders so they are recreated with the rules.
        binding.productsRecyclerView.adapter = checkoutRecommendProductsAdapter
    }

    private fun checkoutRecommendUi(checkoutRecommendUiModel: CheckoutRecommendUiModel) {
        // Both fields are checked separately. A model with a collection and an exception renders
        // the list and shows the error, and a model with neither changes nothing.
        checkoutRecommendUiModel.productCollection?.let { checkoutRecommendUiSuccess(it) }
        checkoutRecommendUiModel.exception?.let { checkoutRecommendUiError(it) }
    }

    private fun checkoutRecommendUiSuccess(productCollection: ProductCollection) {
        binding.forgotSomethingTextView.text = getString(R.string.forgot_something, productCollection.name)
        checkoutRecommendProductsAdapter.set(items = productCollection.productInfo.products)
    }

    private fun checkoutRecommendUiError(exception: Exception): Snackbar =
        snackbar(exception.message).showError()

    private fun navigateToCheckoutRecommendActions(checkoutRecommendActions: CheckoutRecommendActions) {
        when (checkoutRecommendActions) {
            is CheckoutRecommendActions.OpenMaturation -> {
                openMaturationDialog(
                    maturationUi = checkoutRecommendActions.maturationUi,
                    position = checkoutRecommendActions.position
                )
            }
            is CheckoutRecommendActions.OpenCheckout -> openCheckoutActivity(
                isCheckoutRecommendAdded = checkoutRecommendActions.isCheckoutRecommendAdded
            )
        }
    }

    private fun openMaturationDialog(maturationUi: MaturationUi, position: Int) {
        // The maturation view model is loaded with the selected product before the sheet is shown.
        // The row position and the checkout-recommendation source go to the sheet as arguments.
        maturationViewModel.loadMaturation(maturationUi)
        MaturationBottomSheetFragment.newInstance(
            productPosition = position,
            propertyProductSource = PropertyProductSource.CHECKOUT_RECOMMENDATION,
            sourceName = PropertyProductSource.CHECKOUT_RECOMMENDATION.getValue()
        ).show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    private fun openCheckoutActivity(isCheckoutRecommendAdded: Boolean) {
        startActivity(CheckoutActivity.createIntent(context = requireContext(), isCheckoutRecommendAdded = isCheckoutRecommendAdded))
        // The hosting activity is finished after checkout starts, so this screen is not left on
        // the back stack.
        this.finishActivity()
    }

    private fun hasAddedProductsUi(hasAddedProducts: Boolean) {
        // true selects the pay label and false selects the no-thank-you label.
        val buttonTitle = getString(
            if (hasAddedProducts) R.string.pay else R.string.no_thank_you
        )
        binding.paymentButton.text = buttonTitle
    }

    companion object {
        fun newInstance(): CheckoutRecommendFragment {
            return CheckoutRecommendFragment()
        }
    }
}
