/*
 * Runs the checkout step where the user picks a shipping address. onViewCreated injects
 * dependencies, subscribes to the view models, wires up the address list and the continue button,
 * and then starts loading. CheckoutPlaceViewModel emits two kinds of state: one for the list
 * (progress, addresses, selected position, error) and one for saving the chosen place. Adapter
 * clicks send the candidate address back to that view model. The continue button asks it to
 * validate using the checkout id from the host intent, and a successful save finishes the activity
 * with a result code. RequiredAccountInfoViewModel and SessionExpiredViewModel drive the
 * account-info dialog and the session-expired dialog.
 */
package mx.garsanex.shopping.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.cart.CartUpdatedViewModel
import mx.garsanex.android.home.RequiredAccountInfoUiModel
import mx.garsanex.android.home.user.RequiredAccountInfoActions
import mx.garsanex.android.home.user.RequiredAccountInfoDialogFragment
import mx.garsanex.android.home.user.RequiredAccountInfoViewModel
import mx.garsanex.android.navigation.editaccount.EditAccountContract
import mx.garsanex.android.navigation.editaccount.EditAccountContractExtra
import mx.garsanex.android.navigation.places.PlaceContract
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.shopping.R
import mx.garsanex.shopping.address.places.PlacesContract
import mx.garsanex.shopping.databinding.FragmentCheckoutPlaceBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.finishWithResultCode
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.onEnableItemTouchListener
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.extension.viewBinding

class CheckoutPlaceFragment : Fragment(R.layout.fragment_checkout_place) {

    companion object {

        fun newInstance(): CheckoutPlaceFragment {
            return CheckoutPlaceFragment()
        }
    }

    /**
     * This is a getter, so the host activity's intent is read on every access. It needs an
     * attached activity and is only used when the continue button is clicked.
     */
    private val checkoutId get() = requireActivity().intent.getString("checkout_id_extra")

    @Inject
    lateinit var requiredAccountInfoViewModelProviderFactory: ViewModelProviderFactory<RequiredAccountInfoViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutPlaceViewModel>

    /**
     * The binding is created from requireView(), so it is only usable between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding { FragmentCheckoutPlaceBinding.bind(requireView()) }

    private val checkoutPlaceViewModel by viewModels<CheckoutPlaceViewModel> { viewModelProviderFactory }

    /**
     * Unlike the other view models, this one uses the default factory and needs no injected
     * provider.
     */
    private val cartUpdatedViewModel by viewModels<CartUpdatedViewModel>()

    private val requiredAccountInfoViewModel by viewModels<RequiredAccountInfoViewModel> {
        requiredAccountInfoViewModelProviderFactory
    }

    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> {
        sessionExpiredViewModelProviderFactory
    }

    /**
     * The adapter is a fragment-scoped lazy instance, so it outlives view recreation.
     * onDestroyView therefore cleans it and detaches it.
     */
    private val checkoutPlacesAdapter by lazy { CheckoutPlaceAdapter() }

    /**
     * A single dialog instance is built once with false and reused for every emission, so
     * openRequiredAccountInfoDialog must guard against adding it twice.
     */
    private val requiredAccountInfoDialogFragment by lazy {
        RequiredAccountInfoDialogFragment.newInstance(false)
    }

    /**
     * Any result other than success closes the host activity instead of returning to the address
     * list.
     */
    private val editAccount = registerForActivityResult(EditAccountContract()) { isSuccess ->
        if (isSuccess) {
            snackbar(mx.garsanex.styling.R.string.success_edit_account).showSuccess()
        } else {
            finishActivity()
        }
    }

    /**
     * A null result, where the form returned no address, leaves the list unchanged.
     */
    private val addNewPlaceResult = registerForActivityResult(PlaceContract()) { place: Address? ->
        if (place != null) {
            checkoutPlaceViewModel.addPlace(place)
        }
    }

    /**
     * The touch-listener lambda reads this flag on each touch, so changing it switches list touch
     * handling without registering the listener again.
     */
    private var enablePlacesRecyclerTouchEvents = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before initObservers, because the viewModels delegates resolve their
        // lateinit injected factories on first access and would throw if injection had not run.
        initDagger()
        initObservers()

        initAdapter()
        initRecyclerView()
        initContinueButton()

        // Loading starts only after the observers are registered, so the progress and result
        // states reach the UI.
        checkoutPlaceViewModel.trackStepViewed()
        checkoutPlaceViewModel.getPlaces()
        requiredAccountInfoViewModel.requestUserAccountInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the fragment-scoped adapter keeps it from holding on to the destroyed
        // RecyclerView.
        checkoutPlacesAdapter.clean()
        binding.placesRecycler.adapter = null
    }

    private fun initObservers() {
        with(checkoutPlaceViewModel) {
            liveDataObserve(checkoutPlacesUiModelState) {
                // A null list state is ignored, so nothing is redrawn until the view model
                // publishes a model.
                it?.let { model -> checkoutPlacesUi(model) }
            }
            liveEventObserve(checkoutSetPlaceUiModelState) {
                checkoutSetPlaceUi(it)
            }
        }

        liveEventObserve(cartUpdatedViewModel.continueAction) {
            // A continue event from the cart view model completes this checkout step.
            checkoutPlaceViewModel.completeStep()
        }

        with(checkoutPlaceViewModel) {
            liveEventObserve(addPlaceToList) {
                addPlaceToList(it)
            }
            liveEventObserve(navigateToCheckoutPlaceActions) {
                navigateToCheckoutPlaceAction(it)
            }
        }

        with(requiredAccountInfoViewModel) {
            liveEventObserve(sharedShouldShowRequiredAccountInfoState) {
                requiredAccountInfoDialogUi(it)
            }
            liveEventObserve(navigateToRequiredAccountInfoActions) {
                requiredAccountInfoUi(it)
            }
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initAdapter() {
        checkoutPlacesAdapter.apply {
            onAddPlaceListener = {
                checkoutPlaceViewModel.navigateToPlaceForm()
            }

            // The selection is updated locally first, then the view model records the address as
            // the candidate that validatePlace will check.
            onPlaceListener = { address, adapterPosition ->
                updateSelectedPlace(adapterPosition)
                checkoutPlaceViewModel.setCandidatePlace(address)
            }
        }
    }

    private fun initRecyclerView() = with(binding.placesRecycler) {
        adapter = checkoutPlacesAdapter
        addDividerItemDecoration(mx.garsanex.styling.R.drawable.divider_with_margin)

        // The lambda is evaluated per event rather than once, so it always sees the current flag
        // value.
        onEnableItemTouchListener { enablePlacesRecyclerTouchEvents }
    }

    private fun initContinueButton() = with(binding.continueButton) {
        setOnClickListener {
            // The checkout id is read at click time rather than cached.
            checkoutPlaceViewModel.validatePlace(checkoutId)
        }
    }

    private fun requiredAccountInfoDialogUi(requiredAccountInfoUiModel: RequiredAccountInfoUiModel) = with(requiredAccountInfoUiModel) {
        // The dialog flag and the exception are checked independently, so one model can both open
        // the dialog and report an error.
        if (showRequiredAccountInfoDialog) {
            openRequiredAccountInfoDialog()
        }
        exception?.let {
            requiredAccountInfoDialogUiError(it)
        }
    }

    private fun openRequiredAccountInfoDialog() {
        // showNow commits synchronously, so isAdded is already true when a repeated emission
        // arrives and the dialog is not added twice.
        if (!requiredAccountInfoDialogFragment.isAdded) {
            requiredAccountInfoDialogFragment.showNow(childFragmentManager, RequiredAccountInfoDialogFragment::class.simpleName)
        }
    }

    private fun requiredAccountInfoDialogUiError(error: Exception) {
        // Only an expired token is acted on here; any other exception from the account-info
        // request is dropped.
        if (error is ExpiredAuthToken) {
            sessionExpiredViewModel.closeSession()
        }
    }

    private fun requiredAccountInfoUi(requiredAccountInfoActions: RequiredAccountInfoActions) {
        when (requiredAccountInfoActions) {
            RequiredAccountInfoActions.OpenAccount -> editAccount.launch(EditAccountContractExtra(true))
            RequiredAccountInfoActions.GoBack -> finishActivity()
        }
        // The dialog is dismissed after either action, including when the edit-account screen is
        // launched on top.
        requiredAccountInfoDialogFragment.dismiss()
    }

    private fun checkoutPlacesUi(checkoutPlacesUiModel: CheckoutPlacesUiModel) {
        with(checkoutPlacesUiModel) {
            // Progress and button state are applied on every emission, even when neither addresses
            // nor an error are present.
            binding.placesProgressBar.hideOrShow(showProgress)

            binding.continueButton.enableButton(enableContinueButton)

            // The list is redrawn only when both the addresses and the selected position are
            // non-null.
            if (addresses != null && selectedPlacePosition != null) {
                checkoutPlacesUiSuccess(addresses, selectedPlacePosition)
            }

            exception?.let {
                checkoutPlacesUiError(it)
            }
        }
    }

    private fun checkoutPlacesUiSuccess(addresses: List<Address>, selectedPlacePosition: Int) = with(binding) {
        messageView.hide()
        selectPlaceTextView.visible()
        placesRecycler.visible()
        continueButton.visible()

        // For example, an empty list makes the adapter's add row read add_place, while three saved
        // addresses make it read add_new_place.
        checkoutPlacesAdapter.addPlaceTitle = (
            if (addresses.isEmpty()) {
                R.string.add_place
            } else {
                R.string.add_new_place
            }
        )

        checkoutPlacesAdapter.set(addresses)
        // The list scrolls only when the position is not below the Int.default_() threshold;
        // smaller values leave the scroll position as it is.
        if (selectedPlacePosition >= Int.default_()) {
            placesRecycler.scrollToPosition(selectedPlacePosition)
        }
    }

    private fun checkoutPlacesUiError(error: Exception) = with(binding) {
        selectPlaceTextView.hide()
        placesRecycler.hide()
        continueButton.hide()

        // Clearing the adapter stops stale addresses from reappearing once the list is shown
        // again.
        checkoutPlacesAdapter.clear()

        // A when expression takes the first matching branch, so the nested ConnectionNetwork case
        // is tested before the broader ApolloRequestException case. An expired token closes the
        // session and shows no message.
        when (error) {
            is ApolloRequestException.ConnectionNetwork -> messageView.showConnectionError()
            is ApolloRequestException -> messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(R.string.generic_error).showError()
        }
    }

    private fun checkoutSetPlaceUi(checkoutSetPlaceUiModel: CheckoutSetPlaceUiModel) {
        with(checkoutSetPlaceUiModel) {
            // The button's progress state is set on each emission, so a failed save also stops the
            // spinner.
            binding.continueButton.showProgress(showProgress)
            // A successful save finishes the activity at once; any exception on the same model is
            // then handled as well.
            if (isShippingAddressSuccess) {
                checkoutSetPlaceUiSuccess()
            }
            exception?.let {
                checkoutSetPlaceUiError(it)
            }
        }
    }

    private fun checkoutSetPlaceUiSuccess() {
        // Result code reported to the caller once the shipping address is set
        finishWithResultCode(PlacesContract.PLACES_SINGLE_CHECKOUT_RESULT_CODE)
    }

    /**
     * Saving reports Ktor exceptions, while list loading reports Apollo ones. The network and
     * server cases show the message carried by the exception, and authentication failure closes
     * the session.
     */
    private fun checkoutSetPlaceUiError(error: Throwable) = when (error) {
        is KtorRequestException.ConnectionNetworkException -> snackbar(error.error).showError()
        is KtorRequestException.UnavailableServerException -> snackbar(error.error).showError()
        is KtorRequestException.AuthenticationException -> sessionExpiredViewModel.closeSession()
        else -> snackbar(R.string.generic_error).showError()
    }

    private fun addPlaceToList(address: Address) {
        checkoutPlacesAdapter.addPlace(address)
        // After insertion, the list scrolls to the Int.default_() position, the same reference
        // used as the lower bound in checkoutPlacesUiSuccess.
        binding.placesRecycler.scrollToPosition(Int.default_())
    }

    private fun navigateToCheckoutPlaceAction(checkoutPlaceActions: CheckoutPlaceActions) {
        when (checkoutPlaceActions) {
            is CheckoutPlaceActions.OpenPlaceForm -> openPlaceForm(checkoutPlaceActions.navigateView)
            is CheckoutPlaceActions.OpenCart -> openCart()
        }
    }

    private fun openPlaceForm(navigateView: NavigateView) {
        // The form's result comes back through addNewPlaceResult, which passes any returned
        // address to the view model.
        addNewPlaceResult.launch(navigateView)
    }

    private fun openCart() {
        // Going to the cart simply closes this activity, returning to whichever screen launched
        // it.
        finishActivity()
    }
}
