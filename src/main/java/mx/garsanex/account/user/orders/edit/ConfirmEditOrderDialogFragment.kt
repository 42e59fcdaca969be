/*
 * Shows a dialog that asks the user to confirm an order edit. It shares EditOrderViewModel and
 * SessionExpiredViewModel with the parent fragment, so the dialog and its host see the same state.
 * Creating the dialog registers observers and click handlers, then asks the view model for the
 * edit configuration. The results come back through LiveData and set the warning text, the payment
 * method views and the progress state. A confirmation result either opens the order detail and
 * finishes the activity, or dismisses the dialog and reports the error.
 */
package mx.garsanex.account.user.orders.edit

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import mx.garsanex.account.databinding.FragmentConfirmEditOrderBinding
import mx.garsanex.account.user.orders.detail.OrderDetailActivity
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.internationalization.rules.EditOrderConfigRules
import mx.garsanex.storage.orders.domain.OrderPaymentMethod
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding

class ConfirmEditOrderDialogFragment: DialogFragment() {

  companion object {

    fun newInstance(): ConfirmEditOrderDialogFragment {
      return ConfirmEditOrderDialogFragment()
    }
  }

  private val binding by viewBinding {FragmentConfirmEditOrderBinding.inflate(layoutInflater, null, false)}
  /**
   * Both view models are scoped to the parent fragment, so requireParentFragment throws if this
   * dialog is shown without a parent fragment.
   */
  private val editOrderViewModel: EditOrderViewModel by viewModels({requireParentFragment()})
  private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels({requireParentFragment()})

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val alertDialog = AlertDialog
        .Builder(requireContext())
        .setView(binding.root)
        .create()

    // Observers are registered before the configuration request, so its result reaches
    // editOrderConfigurationUi.
    initObservers()
    initUi()
    editOrderViewModel.getEditOrderConfiguration()
    return alertDialog
  }


  private fun initObservers() {
    liveDataObserve(editOrderViewModel.editOrderConfigRulesUiModelState) {
      it?.let {editOrderConfigurationUi(it)}
    }

    liveDataObserve(editOrderViewModel.orderPaymentMethodModelState) {
      it?.let {orderPaymentMethodUi(it)}
    }

    liveEventObserve(editOrderViewModel.confirmEditOrderUiModelState) {
      confirmEditOrderUi(it)
    }

    liveEventObserve(editOrderViewModel.dismissConfirmEditOrderDialog) {
      dismiss()
    }
  }


  private fun initUi() {
    binding.cancelEditOrderButton.setOnSingleClickListener {editOrderViewModel.cancelEditOrder()}
    binding.confirmEditOrderButton.setOnSingleClickListener {editOrderViewModel.confirmEditOrder()}
  }


  /**
   * Read from the hosting activity's intent, and a null intent or null lookup becomes an empty
   * string that is still passed to OrderDetailActivity.
   */
  private fun getOrderId(): String {
    return requireActivity().intent?.getString("order_id") ?: ""
  }


  private fun getOrderNumber(): String {
    return requireActivity().intent?.getString("order_number") ?: ""
  }


  private fun editOrderConfigurationUi(editOrderConfigRules: EditOrderConfigRules) {
    binding.warningTextView.setText(editOrderConfigRules.confirmEditOrderWarningText)
  }


  /**
   * Each view is hidden when its field is blank, but it still gets the value. For example, an
   * empty iconUrl hides the image and still calls setUrl with "".
   */
  private fun orderPaymentMethodUi(orderPaymentMethod: OrderPaymentMethod) {
    binding.selectedPaymentMethodImageView.hideOrShow(orderPaymentMethod.iconUrl.isNotBlank())
    binding.selectedPaymentMethodTextView.hideOrShow(orderPaymentMethod.paymentMethod.isNotBlank())
    binding.acceptedPaymentMethodsTextView.hideOrShow(orderPaymentMethod.paymentDescription.isNotBlank())

    binding.selectedPaymentMethodImageView.setUrl(orderPaymentMethod.iconUrl)
    binding.selectedPaymentMethodTextView.text = orderPaymentMethod.paymentMethod
    binding.acceptedPaymentMethodsTextView.text = orderPaymentMethod.paymentDescription
  }


  /**
   * While showProgress is true, the confirm button is disabled, which blocks a second confirm
   * during the request. Success and exception are checked separately, so a model with both set
   * runs both handlers.
   */
  private fun confirmEditOrderUi(confirmEditOrderUiModel: ConfirmEditOrderUiModel) {
    binding.confirmEditOrderButton.isEnabled = !confirmEditOrderUiModel.showProgress
    binding.editOrderProgressBar.hideOrShow(confirmEditOrderUiModel.showProgress)

    if (confirmEditOrderUiModel.showSuccess)
      confirmEditOrderUiSuccess()

    confirmEditOrderUiModel.exception?.let {confirmEditOrderUiError(it)}
  }


  /**
   * Starts a clear intent to the order detail built from the activity extras, then finishes the
   * hosting activity.
   */
  private fun confirmEditOrderUiSuccess() {
    startActivity(OrderDetailActivity.createClearIntent(requireContext(), getOrderId(), getOrderNumber()))
    finishActivity()
  }


  /**
   * Dismissing first leaves the snackbar on the parent fragment, which stays visible. An expired
   * token closes the session through the shared view model and shows no snackbar.
   */
  private fun confirmEditOrderUiError(exception: Exception) {
    dismiss()
    when (exception) {
      is ApolloRequestException -> parentFragment?.snackbar(exception.error)?.showError()
      is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
      else -> parentFragment?.snackbar(exception.message)?.showError()
    }
  }

}
