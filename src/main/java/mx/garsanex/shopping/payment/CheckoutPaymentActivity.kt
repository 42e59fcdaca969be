/*
 * Hosts the Compose checkout payment screen and turns its view model's events into navigation,
 * sub-screens and activity results. onCreate sets the content, calls initDagger, registers the
 * observers, then loads the checkout from the intent extras and fetches payment methods. Payment
 * action events can finish the activity, open Home, launch the add-card contract, show the CVV
 * dialog, or set the single-checkout result code and finish. Card, CVV and error-modal paths all
 * feed back into the view model's transaction calls, so most changes go through
 * checkoutPaymentViewModel rather than this class.
 */
package mx.garsanex.shopping.payment

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.android.navigation.card.CardContract
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.RequireCvvEntryPoint
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.shopping.CheckoutModalErrorActions
import mx.garsanex.shopping.CustomerSupportUiModel
import mx.garsanex.shopping.R
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvDialogFragment
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.extension.getDouble
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveDataObserveNewValues
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.urlChromeIntent

class CheckoutPaymentActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutPaymentViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var requiredCvvViewModelProviderFactory: ViewModelProviderFactory<RequiredCvvViewModel>

    /**
     * The viewModels delegates are lazy, so each factory is read only when its view model is first
     * accessed, not when the activity is constructed.
     */
    internal val checkoutPaymentViewModel: CheckoutPaymentViewModel by viewModels { viewModelProviderFactory }
    internal val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }
    private val requiredCvvViewModel: RequiredCvvViewModel by viewModels { requiredCvvViewModelProviderFactory }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started. The
     * callback passes the returned payment method to handleAddNewCardResult.
     */
    private val addNewCard = registerForActivityResult(CardContract()) {
        handleAddNewCardResult(it.paymentMethod)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            JustoTheme {
                CheckoutPaymentScreen(
                    model = checkoutPaymentViewModel,
                    sessionExpiredViewModel = sessionExpiredViewModel
                )
            }
        }

        initDagger()
        initObservers()

        // The checkout id and total come from the launching intent's extras, read by getCheckoutId
        // and getCheckoutTotalAmount.
        checkoutPaymentViewModel.loadCheckout(getCheckoutId(), getCheckoutTotalAmount())
        checkoutPaymentViewModel.fetchPaymentMethods()
    }

    private fun initObservers() {
        liveEventObserve(checkoutPaymentViewModel.navigateToCheckoutPaymentActions, ::openCheckoutPaymentActions)
        liveEventObserve(checkoutPaymentViewModel.navigateToCheckoutModalErrorActions, ::handleCheckoutModalErrorActions)
        liveEventObserve(checkoutPaymentViewModel.openCustomerSupport, ::customerSupportUi)

        // Null states, and a code already held when this observer is registered, are skipped.
        // Each new encrypted security code from the CVV dialog retries the transaction with that code.
        liveDataObserveNewValues(requiredCvvViewModel.encryptedSecurityCodeState) {
            it?.let {
                checkoutPaymentViewModel.completeTransaction(it)
            }
        }
    }

    /**
     * GoBack finishes without setting a result. CompletePaymentMethod and OnDeliveryPayment both
     * go through handleCompletePaymentMethod, so both return the same result code.
     */
    private fun openCheckoutPaymentActions(checkoutPaymentActions: CheckoutPaymentActions) {
        when (checkoutPaymentActions) {
            is CheckoutPaymentActions.GoBack -> finish()
            is CheckoutPaymentActions.OpenCart -> openCart()
            is CheckoutPaymentActions.AddCardPayment -> addNewCard.launch(checkoutPaymentActions.cardContractExtra)
            is CheckoutPaymentActions.CompletePaymentMethod -> handleCompletePaymentMethod()
            is CheckoutPaymentActions.OpenRequireCvv -> openRequireCvv(checkoutPaymentActions.brandCard)
            is CheckoutPaymentActions.OnDeliveryPayment -> handleCompletePaymentMethod()
        }
    }

    /**
     * Builds the Home intent from clearIntentTo, tags it with the checkout-payment entry-point
     * extra, then starts it.
     */
    private fun openCart() =
        clearIntentTo(Navigator.Home)
            .putExtra("home_entry_point_key", "home_entry_point_checkout_payment")
            .also { startActivity(it) }

    private fun handleAddNewCardResult(paymentMethod: PaymentMethod) {
        // A result whose brand is empty is ignored. Otherwise the new card becomes the selected
        // method, and the transaction is completed without a security code.
        if (paymentMethod.brand.isNotEmpty()) {
            checkoutPaymentViewModel.loadPaymentMethod(paymentMethod)
            checkoutPaymentViewModel.completeTransaction()
        }
    }

    private fun handleCompletePaymentMethod() {
        // Result code read by the caller to know the payment step is done
        setResult(PaymentsContract.PAYMENTS_SINGLE_CHECKOUT_RESULT_CODE)
        finish()
    }

    private fun openRequireCvv(brandCard: String) {
        // showNow commits the dialog transaction at once. The dialog's encrypted code comes back
        // through the encryptedSecurityCodeState observer in initObservers.
        RequiredCvvDialogFragment.newInstance(brandCard, entryPoint = RequireCvvEntryPoint.SINGLE_CHECKOUT)
            .showNow(supportFragmentManager, "RequiredCvvDialogFragment")
    }

    private fun handleCheckoutModalErrorActions(checkoutModalErrorAction: CheckoutModalErrorActions) {
        // GoToCart is routed through the view model, so it returns as an OpenCart event handled by
        // openCheckoutPaymentActions. ChoseAnotherMethod and FetchSlots do nothing here, leaving
        // the user on the current screen.
        when (checkoutModalErrorAction) {
            is CheckoutModalErrorActions.RetryPayment -> checkoutPaymentViewModel.completeTransaction()
            is CheckoutModalErrorActions.GoToCart -> checkoutPaymentViewModel.navigateToCheckoutPaymentAction(CheckoutPaymentActions.OpenCart)
            is CheckoutModalErrorActions.ChoseAnotherMethod -> {}
            CheckoutModalErrorActions.FetchSlots -> {}
            is CheckoutModalErrorActions.ContinueWithCash -> checkoutPaymentViewModel.completeTransactionWithManualPaymentMethod()
            is CheckoutModalErrorActions.WhatsApp -> checkoutPaymentViewModel.navigateToCustomerSupport()
            is CheckoutModalErrorActions.Unknown ->
                checkoutPaymentViewModel.displaySnackBarError(getString(R.string.something_went_wrong))
        }
    }

    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) {
        // The two fields are checked separately, so a model carrying both a URL and an error both
        // opens the URL and shows the error.
        customerSupportUi.supportContactUrl?.let { customerSupportSuccess(it) }
        customerSupportUi.error?.let { customerSupportUiError(it) }
    }

    private fun customerSupportSuccess(supportContactUri: String) {
        urlChromeIntent(this, supportContactUri)
    }

    private fun customerSupportUiError(exception: Exception) {
        (exception as? ApolloRequestException)?.run {
            checkoutPaymentViewModel.displaySnackBarError(getString(error))
        } ?: checkoutPaymentViewModel.displaySnackBarError(exception.message ?: "")
    }

    private fun getCheckoutId() =
        intent.getString("checkout_id_extra")

    /**
     * Passed together with the checkout id to loadCheckout in onCreate.
     */
    private fun getCheckoutTotalAmount() =
        intent.getDouble("checkout_total_amount_extra")
}
