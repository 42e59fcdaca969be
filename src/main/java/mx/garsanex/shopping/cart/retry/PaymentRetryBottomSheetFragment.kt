/*
 * Shows a non-cancelable sheet that lets the user continue with a manual payment or leave and pick
 * another method, with its title chosen by the entry point passed in the arguments. State lives in
 * a PaymentRetryViewModel and a SessionExpiredViewModel owned by the parent fragment, so both are
 * shared with it. Button clicks go to the view model and come back as navigation events.
 * Continuing calls acceptManualPayment, and its outcome arrives on one of two checkout streams,
 * which either launch a confirmation activity or show an error. initDagger must run before the
 * view model is first read, because its factory is injected.
 */
package mx.garsanex.shopping.cart.retry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.shopping.cart.retry.NavigateToPaymentRetryActions.ChoosePaymentMethod
import mx.garsanex.shopping.cart.retry.NavigateToPaymentRetryActions.ContinueManualPaymentMethod
import mx.garsanex.shopping.confirmation.CompleteCheckoutUiModel
import mx.garsanex.shopping.confirmation.ConfirmationOrderActivity
import mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity
import mx.garsanex.shopping.databinding.FragmentBottomSheetPaymentRetryBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.payment.CheckoutManualPaymentCompleteUiModel
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.orders.domain.isCompleted
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.registerStartForActivityResultCode
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding

class PaymentRetryBottomSheetFragment : BottomSheetDialogFragment() {

  /**
   * Set by initDagger; reading paymentRetryViewModel before injection fails on this uninitialized
   * lateinit.
   */
  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory<PaymentRetryViewModel>
  /**
   * Binds the view already inflated in onCreateView, so it can only be used once requireView()
   * returns a view.
   */
  private val binding by viewBinding { FragmentBottomSheetPaymentRetryBinding.bind(requireView()) }

  /**
   * Scoped to the parent fragment so the sheet and its host see the same state;
   * requireParentFragment throws if this sheet is not a child fragment.
   */
  private val paymentRetryViewModel: PaymentRetryViewModel by viewModels(
    ownerProducer = { requireParentFragment() },
    factoryProducer = { viewModelProviderFactory },
  )
  private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels(ownerProducer = { requireParentFragment() })
  /**
   * Registered as a field initializer, since the Activity Result API requires registration before
   * the fragment is created; the callback finishes the host activity and is tied to
   * ConfirmationOrderActivity's cart-changes result code.
   */
  private val confirmOrderResult: ActivityResultLauncher<Intent> =
    registerStartForActivityResultCode(ConfirmationOrderActivity.CONFIRMATION_CART_CHANGES_RESULT_CODE) { finishActivity() }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {
    // The inflated binding is not kept; the lazy binding property binds the same root later.
    return FragmentBottomSheetPaymentRetryBinding.inflate(inflater, container, false).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection comes first because the observers below read paymentRetryViewModel, and
    // getConfiguration runs last so its result reaches an active observer.
    initDagger()
    initObservers()
    initRetryPaymentTitle()
    initUi()
    paymentRetryViewModel.getConfiguration()
  }

  private fun initObservers() = with(this) {
    // A null configuration is skipped, leaving the description text as laid out.
    liveDataObserve(paymentRetryViewModel.paymentMethodsConfigRulesUiModelState) { paymentRetryConfigurationUi(it ?: return@liveDataObserve) }
    liveEventObserve(paymentRetryViewModel.completeCheckoutManualPaymentState) { checkoutManualPaymentCompleteUi(it) }
    liveEventObserve(paymentRetryViewModel.completeCheckoutState) { checkoutCompleteUi(it) }
    liveEventObserve(paymentRetryViewModel.navigateToPaymentRetryActions) { navigateToPaymentRetryAction(it) }
    liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
  }

  private fun initRetryPaymentTitle() {
    // A missing or wrongly typed argument counts as CONFIRM_ORDER, so that text is the default.
    val retryMessage = if (getPaymentRetryEntryPoint() == PaymentRetryEntryPoint.CONFIRM_ORDER)
      getString(mx.garsanex.shopping.R.string.payment_not_processed_confirm_order)
    else getString(mx.garsanex.shopping.R.string.payment_not_processed_add_card)
    binding.paymentNotProcessedTextView.text = retryMessage
  }

  private fun initUi() = with(binding) {
    // Neither click acts directly; the view model re-emits the action, which
    // navigateToPaymentRetryAction handles.
    continueButton.setOnClickListener { paymentRetryViewModel.navigateToPaymentRetryActions(ContinueManualPaymentMethod) }
    otherMethodTextView.setOnSingleClickListener { paymentRetryViewModel.navigateToPaymentRetryActions(ChoosePaymentMethod) }
  }

  private fun paymentRetryConfigurationUi(shouldShowVoucherMethod: Boolean) {
    // True selects the MX wording and false the BR wording.
    val payWithCashMessage = if (shouldShowVoucherMethod) getString(mx.garsanex.shopping.R.string.pay_with_cash_credit_debit_MX)
    else getString(mx.garsanex.shopping.R.string.pay_with_cash_credit_debit_BR)
    binding.descriptionTextView.text = payWithCashMessage
  }

  /**
   * One model can carry progress, a payment method and an exception, and each is applied
   * independently.
   */
  private fun checkoutManualPaymentCompleteUi(checkoutManualPaymentCompleteUiModel: CheckoutManualPaymentCompleteUiModel) {
    binding.continueButton.showProgress(checkoutManualPaymentCompleteUiModel.showProgress)
    checkoutManualPaymentCompleteUiModel.paymentMethod?.let { paymentMethod ->
      completeCheckoutManualPaymentSuccess(paymentMethod = paymentMethod)
    }
    checkoutManualPaymentCompleteUiModel.exception?.let { exception -> completeCheckoutError(exception = exception) }
  }

  private fun completeCheckoutManualPaymentSuccess(paymentMethod: PaymentMethod) {
    val intent = ConfirmationOrderActivity.createIntent(context = requireContext(), gateway = paymentMethod.gateway)
    confirmOrderResult.launch(intent)
  }

  private fun checkoutCompleteUi(completeCheckoutUiModel: CompleteCheckoutUiModel) = with(binding) {
    continueButton.showProgress(completeCheckoutUiModel.showProgress)
    completeCheckoutUiModel.orderComplete?.let { orderComplete -> completeCheckoutSuccess(orderComplete = orderComplete) }
    completeCheckoutUiModel.exception?.let { exception -> completeCheckoutError(exception = exception) }
  }

  /**
   * The sheet is dismissed first. A completed order also finishes the host activity, but the
   * status screen is started in both cases; for example, a pending order keeps the host open
   * beneath ConfirmationStateActivity.
   */
  private fun completeCheckoutSuccess(orderComplete: OrderComplete) {
    dismiss()
    if (orderComplete.isCompleted()) finishActivity()
    val intent = ConfirmationStateActivity.createIntent(
      context,
      orderComplete.id,
      orderComplete.number,
      orderComplete.paymentStatus,
      orderComplete.userEmail,
    )
    startActivity(intent)
  }

  private fun completeCheckoutError(exception: Exception) {
    // ApolloRequestException shows its error field and other exceptions show their message. An
    // expired token shows nothing here; closeSession leads to closeSessionUiState, whose observer
    // opens the session-expired dialog.
    when (exception) {
      is ApolloRequestException -> {
        snackbar(exception.error).showError()
      }
      is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
      else -> {
        snackbar(exception.message).showError()
      }
    }
  }

  private fun navigateToPaymentRetryAction(navigateToPaymentRetryActions: NavigateToPaymentRetryActions) {
    when (navigateToPaymentRetryActions) {
      is ContinueManualPaymentMethod -> paymentRetryViewModel.acceptManualPayment(paymentRetryEntryPoint = getPaymentRetryEntryPoint())
      is ChoosePaymentMethod -> returnToPaymentMethods()
    }
  }

  /**
   * Closes the sheet and the whole host activity, not just the sheet.
   */
  private fun returnToPaymentMethods() {
    dismiss()
    requireActivity().finish()
  }

  /**
   * The safe cast makes a missing or foreign value fall back to CONFIRM_ORDER instead of throwing.
   */
  private fun getPaymentRetryEntryPoint() = requireArguments().getSerializable(PAYMENT_RETRY) as?
    PaymentRetryEntryPoint ?: PaymentRetryEntryPoint.CONFIRM_ORDER

  companion object {

    private const val PAYMENT_RETRY = "payment_retry"

    /**
     * The entry point is stored as a Serializable argument so it is restored with the fragment.
     * isCancelable false blocks dismissal by back press or outside touch, so the sheet closes only
     * through the two actions.
     */
    fun newInstance(paymentRetryEntryPoint: PaymentRetryEntryPoint): PaymentRetryBottomSheetFragment =
      PaymentRetryBottomSheetFragment().apply { arguments = bundleOf(PAYMENT_RETRY to paymentRetryEntryPoint) }.apply { isCancelable = false }
  }
}
