/*
 * Shows an order's current delivery date and lets the user choose a new day and hour for it. Order
 * data comes from the host activity's intent extras, and state comes back from the activity-scoped
 * RescheduleViewModel. On view creation the fragment injects its dependencies, attaches observers
 * and adapters, then asks the view model for configuration, the current-date card and the
 * reschedule dates for the order id. The dates model fills the day list, and day selections come
 * back through selectDeliveryDayUiState to fill the hour list. Continue emits a navigation event
 * that replaces this fragment with ConfirmRescheduleFragment, while an expired token leads through
 * SessionExpiredViewModel to a dialog.
 */
package mx.garsanex.account.user.orders.reschedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentRescheduleOrderBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.getString
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.safeSmoothScrollToPosition
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.deliveryday.DeliveryDayUi
import mx.garsanex.styling.widget.deliveryday.DeliveryDaysAdapter
import mx.garsanex.styling.widget.deliveryday.SelectDeliveryDayUi
import mx.garsanex.styling.widget.deliveryday.copy
import mx.garsanex.styling.widget.deliveryhour.DeliveryHoursAdapter
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import mx.garsanex.styling.widget.deliverydate.DeliveryDateUi
import mx.garsanex.styling.widget.deliverydate.DeliveryDateViewType

class RescheduleFragment : Fragment(R.layout.fragment_reschedule_order) {

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<RescheduleViewModel>

    private val binding by viewBinding { FragmentRescheduleOrderBinding.bind(requireView()) }

    /**
     * Scoped to the activity, so the same instance outlives the replace transaction in
     * openConfirmReschedule and is shared with other fragments of that activity.
     */
    private val rescheduleViewModel: RescheduleViewModel by activityViewModels { viewModelProviderFactory }

    /**
     * Scoped to this fragment only; it just relays the close-session signal to the dialog.
     */
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Created lazily once per fragment instance, so their listeners and loyalty state persist
     * across view recreation.
     */
    private val deliveryDaysAdapter: DeliveryDaysAdapter by lazy { DeliveryDaysAdapter() }
    private val deliveryHoursAdapter: DeliveryHoursAdapter by lazy { DeliveryHoursAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment receive options-menu callbacks for the toolbar set up in
        // initSupportActionBar.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: both view model delegates read lateinit factories that are only assigned
        // here, and touching them earlier throws UninitializedPropertyAccessException.
        initDagger()
        initSupportActionBar()
        // Observers are attached before the view model calls below, so the states those calls
        // produce reach this view.
        initObservers()
        initDeliveryDayAdapter()
        initDeliveryHourAdapter()
        initRecyclersView()
        initUi()

        rescheduleViewModel.run {
            getConfiguration()

            loadDeliveryDateUi(buildDeliveryDateUi())
            // A missing order_id extra becomes an empty string rather than null.
            fetchRescheduleDeliveryDates(getOrderId())
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.rescheduledToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        rescheduleViewModel.run {
            liveDataObserve(loyaltyConfigRulesUiModelState) { it?.loyaltyConfigurationUi() }
            liveEventObserve(deliveryDateUiState) { deliveryDateUi(it) }
            liveDataObserve(rescheduleDeliveryDatesUiModelState) { it?.rescheduleDeliveryDatesUi() }
            // Each selected day arrives here and refills the hour list.
            liveEventObserve(selectDeliveryDayUiState) { selectDeliveryDayUi(it) }
            liveEventObserve(navigateToRescheduleOrderActions) { navigateToRescheduleOrderAction(it) }
        }

        sessionExpiredViewModel.run {
            liveEventObserve(closeSessionUiState) { openSessionExpiredDialog() }
        }
    }

    private fun initDeliveryDayAdapter() {
        // The adapter's highlight moves first, then the view model records the chosen day.
        deliveryDaysAdapter.onDayDeliveryListener = { deliveryDay, index ->
            deliveryDaysAdapter.updateSelectedDeliveryDay(index)
            rescheduleViewModel.setSelectDeliveryDay(deliveryDay)
        }
    }

    private fun initDeliveryHourAdapter() {
        // Choosing an hour stores its slot and end interval as the candidate date; nothing is
        // confirmed until Continue.
        deliveryHoursAdapter.onHourDeliveryListener = { deliveryHour, index ->
            deliveryHoursAdapter.updateSelectedDeliveryHour(index)
            rescheduleViewModel.setCandidateDeliveryDate(deliveryHour.slot, deliveryHour.endInterval)
        }
    }

    private fun initRecyclersView() {
        binding.deliveryDayRecyclerView.adapter = deliveryDaysAdapter
        binding.deliveryHourRecyclerView.run {
            adapter = deliveryHoursAdapter
            // Only the hour list gets the divider decoration.
            addDividerItemDecoration(mx.garsanex.styling.R.drawable.divider_with_margin)
        }
    }

    private fun initUi() {
        // Order matters: the date state is updated, then the reschedule input is built for the
        // order id, then the navigation event is emitted.
        binding.continueButton.setOnClickListener {
            rescheduleViewModel.updateDeliveryDateUiState()
            rescheduleViewModel.updateRescheduleOrderInput(getOrderId())
            rescheduleViewModel.navigateToConfirmReschedule()
        }
    }

    private fun buildDeliveryDateUi() = DeliveryDateUi(
            deliveryDate = getOrderDeliveryDateFormat(),
            newDate = String.empty(),
            deliveryPlace = getOrderDeliveryPlace(),
            canBeReschedule = getCanBeReschedule(),
            deliveryDateViewType = DeliveryDateViewType.RESCHEDULE_DATES
    )

    private fun getOrderDeliveryDateFormat() = getString(
            mx.garsanex.styling.R.string.reschedule_delivery_date,
            getOrderDeliveryDate(),
            getOrderDeliveryTime()
    )

    /**
     * Each extra getter falls back when the intent or the key is absent, so a missing string extra
     * becomes an empty string.
     */
    private fun getOrderDeliveryDate() = requireActivity().intent?.getString("order_delivery_date").orEmpty()

    private fun getOrderDeliveryTime() = requireActivity().intent?.getString("order_delivery_time").orEmpty()

    private fun getOrderDeliveryPlace() = requireActivity().intent?.getString("order_delivery_place").orEmpty()

    private fun getCanBeReschedule() = requireActivity().intent?.getBoolean("can_be_reschedule").orDefault()

    private fun getOrderId() = requireActivity().intent?.getString("order_id").orEmpty()

    private fun LoyaltyConfigurationRules.loyaltyConfigurationUi() {
        // Sets the club text the hour adapter uses.
        deliveryHoursAdapter.availableLoyaltyClubText = availableLoyaltyClub
    }

    private fun deliveryDateUi(deliveryDateUi: DeliveryDateUi) {
        binding.deliveryDateView.run {
            setDeliveryDateUi(deliveryDateUi)
            visible()
        }
    }

    /**
     * Each emission carries every part of the screen at once: progress and button state always
     * apply, while days, loyalty and error apply only when present.
     */
    private fun RescheduleDeliveryDatesUiModel.rescheduleDeliveryDatesUi() {
        binding.run {
            scheduleProgressBar.hideOrShow(showProgress)
            continueButton.enableButton(enableContinueButton)
        }

        deliveryDays?.rescheduleDeliveryDatesUiSuccess()

        // Loyalty styling is applied only when both the state and its text are present.
        if (loyaltyClubStateUi != null && loyaltyClubSendFreeText != null)
            loyaltyUserStateUiSuccess(loyaltyClubStateUi, loyaltyClubSendFreeText)

        // Returns early when there is no exception, so the error path runs only for a failed load.
        rescheduleDeliveryDatesUiError(exception ?: return)
    }

    private fun List<DeliveryDayUi>.rescheduleDeliveryDatesUiSuccess() {
        // An empty day list is handled like a failure: Continue and the date card are hidden and a
        // generic message is shown.
        if (isEmpty()) {
            rescheduleDeliveryDatesUiEmpty()
            return
        }

        deliveryDaysAdapter.submitList(this)
        // Preselects the first day so the hour list is filled without a user tap.
        rescheduleViewModel.setSelectDeliveryDay(first())

        binding.run {
            chooseTheNewDeliveryDateTextView.visible()
            deliveryDayRecyclerView.visible()
            deliveryHourRecyclerView.visible()
            continueButton.visible()
        }
    }

    private fun rescheduleDeliveryDatesUiEmpty() {
        binding.run {
            continueButton.hide()
            deliveryDateView.hide()
            loyaltyClubTextView.hide()
            messageView.showGenericError()
        }
    }

    private fun loyaltyUserStateUiSuccess(loyaltyClubStateUi: LoyaltyClubStateUi, loyaltyClubSendFreeText: Text) {
        // Both adapters receive the same club state so day and hour rows stay consistent.
        deliveryDaysAdapter.loyaltyClubState = loyaltyClubStateUi
        deliveryHoursAdapter.loyaltyClubState = loyaltyClubStateUi
        binding.loyaltyClubTextView.run {
            text = loyaltyClubSendFreeText.getString(requireContext())
            visible()
        }
    }

    private fun rescheduleDeliveryDatesUiError(exception: Exception) = binding.run {
        continueButton.hide()
        deliveryDateView.hide()
        loyaltyClubTextView.hide()

        // Branches are tried top to bottom, so the connection case is matched before the broader
        // ApolloRequestException check.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> messageView.showConnectionError()
            is ApolloRequestException -> messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            // Fallback error message resource
            else -> snackbar(mx.garsanex.styling.R.string.error_unknown).showError()
        }
    }

    private fun selectDeliveryDayUi(selectDeliveryDayUi: SelectDeliveryDayUi) {
        // Month label follows the selected day, e.g. moving from a day in one month to the next
        // updates the header.
        binding.monthTextView.text = selectDeliveryDayUi.deliveryDay.month

        deliveryHoursAdapter.submitList(selectDeliveryDayUi.deliveryDay.hours.copy())

        // Scrolls to the first available hour of that day.
        binding.deliveryHourRecyclerView.safeSmoothScrollToPosition(selectDeliveryDayUi.availableDeliveryHourIndex)
    }

    private fun navigateToRescheduleOrderAction(rescheduleOrderActions: RescheduleOrderActions) = when (rescheduleOrderActions) {
        is RescheduleOrderActions.OpenConfirmReschedule -> openConfirmReschedule()
    }

    /**
     * Replacing into frame_container and adding to the back stack means Back returns to this
     * fragment, whose state persists in the activity-scoped view model.
     */
    private fun openConfirmReschedule(): FragmentTransaction = parentFragmentManager.beginTransaction().apply {
        replace(mx.garsanex.styling.R.id.frame_container, ConfirmRescheduleFragment.newInstance())
        addToBackStack(ConfirmRescheduleFragment.getName())
        commit()
    }

    companion object {
        /**
         * Takes no arguments; all order data is read from the host activity's intent instead.
         */
        fun newInstance() = RescheduleFragment()
    }
}
