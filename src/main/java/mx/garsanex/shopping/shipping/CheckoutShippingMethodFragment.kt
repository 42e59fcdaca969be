/*
 * Hosts the shipping-method step of checkout as a Compose screen inside a fragment. The checkout
 * token, checkout id and zip code come from the host activity's intent extras. The checkout view
 * model receives the zip code once the observer is attached, and delivery dates are fetched again
 * on every resume. A successful slot update finishes the activity with a slot result code.
 * Failures show an error snackbar, except authentication failures, which close the session.
 */
package mx.garsanex.shopping.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.shopping.R
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar

class CheckoutShippingMethodFragment : Fragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutShippingMethodViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory:
            ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * Resolved lazily on first access, so the injected factory must already be set by then, or the
     * lateinit read throws.
     */
    private val checkoutShippingMethodViewModel: CheckoutShippingMethodViewModel by viewModels {
        viewModelProviderFactory
    }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels {
        sessionExpiredViewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment itself, so a view destroyed on the back stack releases its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JustoTheme {
                    CheckoutShippingMethodScreen(
                        checkoutShippingMethodViewModel = checkoutShippingMethodViewModel,
                        sessionExpiredViewModel = sessionExpiredViewModel,
                        checkoutToken = checkoutToken,
                        checkoutId = checkoutId,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initObservers, which reads the view models and therefore the lateinit
        // factories injected here.
        initDagger()
        initObservers()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning from another screen reloads the
        // delivery dates for the same token.
        checkoutShippingMethodViewModel.fetchDeliveryDates(checkoutToken)
    }

    private fun initObservers() {
        liveEventObserve(
            liveData = checkoutShippingMethodViewModel.checkoutSetSlotUiModelState,
        ) {
            checkoutSetSlotUi(it)
        }

        checkoutShippingMethodViewModel.storeZipCode(zipCodeExtra)
    }

    /**
     * The two checks are independent, so a model with both a success flag and an exception would
     * finish the activity and also report the error.
     */
    private fun checkoutSetSlotUi(checkoutSetSlotUiModel: CheckoutSetSlotUiModel) {
        if (checkoutSetSlotUiModel.isSetSlotSuccess) {
            checkoutSetSlotUiSuccess()
        }

        checkoutSetSlotUiModel.exception?.let {
            checkoutSetSlotUiError(it)
        }
    }

    private fun checkoutSetSlotUiSuccess() {
        finishWithResultCode(SlotsContract.SLOTS_SINGLE_CHECKOUT_RESULT_CODE)
    }

    /**
     * Connection and server-unavailable errors show the exception's own error message,
     * authentication failures end the session without a snackbar, and any other throwable falls
     * back to a fixed string resource.
     */
    private fun checkoutSetSlotUiError(exception: Throwable) {
        when (exception) {
            is KtorRequestException.ConnectionNetworkException -> {
                snackbar(exception.error).showError()
            }
            is KtorRequestException.UnavailableServerException -> {
                snackbar(exception.error).showError()
            }
            is KtorRequestException.AuthenticationException -> {
                sessionExpiredViewModel.closeSession()
            }
            else -> {
                snackbar(R.string.catalogue_product_add_basket_service_error_message).showError()
            }
        }
    }

    /**
     * Each getter reads the activity intent on every access instead of caching the value, so it
     * needs the fragment to be attached.
     */
    private val zipCodeExtra: String
        get() = requireActivity().intent.getString("zip_code_extra")

    private val checkoutToken: String
        get() = requireActivity().intent.getString("checkout_token_extra")

    private val checkoutId: String
        get() = requireActivity().intent.getString("checkout_id_extra")

    companion object {
        /**
         * Return new instance [CheckoutShippingMethodFragment].
         */
        fun newInstance(): CheckoutShippingMethodFragment {
            return CheckoutShippingMethodFragment()
        }
    }
}
