/*
 * Shows the confirmation step of rescheduling an order and forwards the user's choices to
 * ConfirmRescheduleViewModel. The delivery date and reschedule input come from the activity-scoped
 * RescheduleViewModel through observers, and each is handed to the fragment's own view model. When
 * the view is created, the fragment injects its dependencies, wires the observers, list and
 * button, and then fetches rejection reasons for the order id taken from the host activity's
 * intent. The confirm button starts the request; on success the order detail screen opens and the
 * host activity finishes. ExpiredAuthToken errors go to SessionExpiredViewModel, whose event opens
 * the session-expired dialog.
 */
package mx.garsanex.account.user.orders.reschedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.orders.detail.OrderDetailActivity
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.storage.orders.domain.RescheduleOrderInput
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.deliverydate.DeliveryDateUi
import mx.garsanex.account.databinding.FragmentConfirmRescheduleBinding

class ConfirmRescheduleFragment : Fragment(R.layout.fragment_confirm_reschedule) {

    // DI
    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    // DI
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ConfirmRescheduleViewModel>

    /**
     * The lambda calls requireView, so the binding can only be used once the view exists, from
     * onViewCreated on.
     */
    private val binding: FragmentConfirmRescheduleBinding by viewBinding { FragmentConfirmRescheduleBinding.bind(requireView()) }
    /**
     * Being scoped to the activity, this instance is shared with other fragments of the same
     * activity, which is how the date picked earlier reaches this screen.
     */
    private val rescheduleViewModel: RescheduleViewModel by activityViewModels()
    private val confirmRescheduleViewModel: ConfirmRescheduleViewModel by viewModels { viewModelProviderFactory }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    private val rescheduleReasonsAdapter by lazy { RescheduleReasonsAdapter() }

    companion object {
        /**
         * This is the fully qualified class name, exposed through getName.
         */
        private val name = ConfirmRescheduleFragment::class.java.name
        fun getName() = name
        fun newInstance() = ConfirmRescheduleFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DI
        initDagger()

        // Init
        initSupportActionBar()
        // Observers are attached before the fetch at the end of this method, so the states that
        // fetch emits have handlers to render them.
        initObservers()
        // The adapter gets its listener and title here, before initRecyclersView attaches it to
        // the list.
        initRescheduleReasonAdapter()
        initRecyclersView()
        initUi()

        // Init fetch
        confirmRescheduleViewModel.fetchRescheduleRejectionReasons(getOrderId())
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.confirmRescheduledToolbar)
        supportActionBar()?.displayHomeIcon(mx.garsanex.styling.R.drawable.ic_close_black)
        binding.confirmRescheduledToolbar.title = getString(mx.garsanex.styling.R.string.reschedule_confirmation)
    }

    private fun initObservers() {
        // Delivery date and reschedule UI models
        liveEventObserve(rescheduleViewModel.confirmDeliveryDateUiState) { deliveryDateUi(it) }
        // Null emissions are ignored, so a null value leaves the current UI as it is.
        liveDataObserve(confirmRescheduleViewModel.confirmRescheduleDateUiModelState) { it?.let { confirmRescheduleDateUi(it) } }
        liveDataObserve(confirmRescheduleViewModel.confirmRescheduleOrderUiModelState) { it?.let { confirmRescheduleOrderUi(it) } }

        // Reschedule request input
        liveEventObserve(rescheduleViewModel.confirmRescheduleOrderInput) { rescheduleOrderInput(it) }

        // Session expired
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
    }

    private fun initRescheduleReasonAdapter() {
        rescheduleReasonsAdapter.run {
            // Only the key of the tapped reason is passed to the view model, not the whole
            // RescheduleReasonUi.
            onRescheduleReasonsListener = {
                confirmRescheduleViewModel.setRescheduleReason(it.key)
            }
            rescheduleReasonTitle = getString(R.string.why_do_you_want_to_reschedule)
        }
    }

    private fun initRecyclersView() {
        binding.rescheduleReasonsRecyclerView.run {
            adapter = rescheduleReasonsAdapter
            addDividerItemDecoration(mx.garsanex.styling.R.drawable.divider_with_margin)
        }
    }

    private fun initUi() {
        // The click passes no arguments. The date, reason and input this fragment supplies reach
        // the view model earlier, through its setter calls.
        binding.confirmRescheduleButton.setOnClickListener { confirmRescheduleViewModel.confirmRescheduleOrder() }
    }

    // region Helpers

    private fun getOrderId() = requireActivity().intent.getString("order_id")

    /**
     * This value is read from the host activity's intent and is used only to build the order
     * detail intent on success.
     */
    private fun getOrderNumber() = requireActivity().intent.getString("order_number")

    // endregion

    private fun deliveryDateUi(deliveryDateUi: DeliveryDateUi) {
        // The view model receives the date before the view shows it, so the model holds the same
        // date the user sees.
        confirmRescheduleViewModel.setDeliveryDateUi(deliveryDateUi)
        binding.deliveryDateView.setDeliveryDateUi(deliveryDateUi)
        binding.deliveryDateView.visible()
    }

    private fun confirmRescheduleDateUi(confirmRescheduleDateUiModel: ConfirmRescheduleDateUiModel) {
        // One model can carry progress, reasons and an exception together. The two let blocks
        // below run independently, so a model with both reasons and an exception renders both.
        binding.scheduleProgressBar.hideOrShow(confirmRescheduleDateUiModel.showProgress)
        binding.confirmRescheduleButton.enableButton(confirmRescheduleDateUiModel.enableContinueButton)
        confirmRescheduleDateUiModel.rejectionsReasons?.let { confirmRescheduleDateUiSuccess(it) }
        confirmRescheduleDateUiModel.exception?.let { confirmRescheduleDateUiError(it) }
    }

    private fun confirmRescheduleDateUiSuccess(rejectionsReasons: List<RescheduleReasonUi>) {
        rescheduleReasonsAdapter.set(rejectionsReasons)
        binding.rescheduleReasonsRecyclerView.visible()
        binding.confirmRescheduleButton.visible()
    }

    /**
     * The return type is Any because the when branches produce values of different types, and the
     * caller ignores the result. ConnectionNetwork is checked first: if it is a subtype of
     * ApolloRequestException, swapping the first two branches would make connection failures show
     * the generic error.
     */
    private fun confirmRescheduleDateUiError(exception: Exception): Any {
        binding.rescheduleAlertTextView.hide()
        binding.deliveryDateView.hide()
        return when {
            exception is ApolloRequestException.ConnectionNetwork -> {
                binding.messageView.showConnectionError()
            }
            exception is ApolloRequestException -> {
                binding.messageView.showGenericError()
            }
            exception is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    private fun confirmRescheduleOrderUi(confirmRescheduleOrderUiModel: ConfirmRescheduleOrderUiModel) {
        // Progress for the confirm request is shown on the button itself, while the loading of
        // reasons uses scheduleProgressBar.
        binding.confirmRescheduleButton.showProgress(confirmRescheduleOrderUiModel.showProgress)
        if (confirmRescheduleOrderUiModel.showSuccess) {
            confirmRescheduleOrderUiSuccess()
        }
        confirmRescheduleOrderUiModel.exception?.let { confirmRescheduleOrderUiError(it) }
    }

    private fun confirmRescheduleOrderUiSuccess() {
        // The new activity is started before the current one finishes, and it receives the same
        // order id and number read from this activity's intent.
        startActivity(OrderDetailActivity.createClearIntent(requireContext(), getOrderId(), getOrderNumber(), true))
        finishActivity()
    }

    /**
     * Follows the same order as confirmRescheduleDateUiError. The difference is that any other
     * ApolloRequestException shows a snackbar with its message instead of the generic message
     * view.
     */
    private fun confirmRescheduleOrderUiError(exception: Exception): Any {
        binding.rescheduleAlertTextView.hide()
        binding.deliveryDateView.hide()
        return when {
            exception is ApolloRequestException.ConnectionNetwork -> {
                binding.messageView.showConnectionError()
            }
            exception is ApolloRequestException -> {
                snackbar(exception.message).showError()
            }
            exception is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    private fun rescheduleOrderInput(rescheduleOrderInput: RescheduleOrderInput) {
        // This passes the input from the activity-scoped model into this fragment's view model.
        confirmRescheduleViewModel.setRescheduleOrderInput(rescheduleOrderInput)
    }
}
