/*
 * Shows the user's saved addresses in a list and lets them add or delete one. When the view is
 * created, it injects dependencies and wires observers, the adapter callback, pull-to-refresh and
 * the create button, then asks PlacesViewModel for the list. Results come back through two
 * LiveData states, one for loading the list and one for deleting, plus an event stream of actions.
 * Each state carries progress flags and either data or an exception. The place form returns an
 * Address through an activity-result contract, and that Address is handed to the view model. An
 * ExpiredAuthToken in either flow makes SessionExpiredViewModel close the session, and its event
 * opens the session-expired dialog.
 */
package mx.garsanex.account.user.places

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentPlacesBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.navigation.places.PlaceContract
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class PlacesFragment : Fragment(R.layout.fragment_places) {

    companion object {
        fun newInstance() = PlacesFragment()
    }

    /**
     * Both factories are set by initDagger() in onViewCreated. The viewModels delegates read them
     * lazily, so neither view model may be touched before that call.
     */
    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<PlacesViewModel>

    /**
     * Binds the view that already exists through requireView(), so it is only usable while the
     * fragment has a view.
     */
    private val binding: FragmentPlacesBinding by viewBinding { FragmentPlacesBinding.bind(requireView()) }

    private val placesViewModel: PlacesViewModel by viewModels { viewModelProviderFactory }
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> { sessionExpiredViewModelProviderFactory }

    private val placesAdapter by lazy { PlacesAdapter() }

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created. A null result is ignored.
     */
    private val addNewPlaceResult = registerForActivityResult(PlaceContract()) { address: Address? ->
        address?.let { placesViewModel.loadPlace(address) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first because both view model factories are injected here. Observers are
        // attached before the initial getPlaces request.
        initDagger()
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecyclerView()
        initRefresh()
        initUi()
        placesViewModel.getPlaces()
    }

    private fun initObservers() {
        // Null states are skipped, so only a non-null model reaches placesUi.
        liveDataObserve(placesViewModel.placesUiModelState) { placesUiModel: PlacesUiModel? ->
            placesUiModel?.let { placesUi(placesUiModel) }
        }

        liveDataObserve(placesViewModel.deletePlaceUiModelState) { deletePlaceUiModel ->
            deletePlaceUiModel?.let { deletePlaceUiModelState ->
                deletePlaceUi(deletePlaceUiModelState)
            }
        }

        liveEventObserve(placesViewModel.placeActionEvent) {
            handlePlacesAction(it)
        }

        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.placesToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initAdapter() {
        // Tapping delete on a row does not delete it. The view model is asked to navigate, and the
        // dialog opens when the DeletePlace action comes back through placeActionEvent.
        placesAdapter.onDeletePlaceListener = { place ->
            placesViewModel.navigateToDeletePlaceDialog(place.id)
        }
    }

    private fun initRecyclerView() {
        binding.placesRecycler.adapter = placesAdapter
    }

    private fun initRefresh() {
        // Pull-to-refresh passes isRefresh = true, which the initial load in onViewCreated leaves
        // at its default.
        binding.placesRefresh.refreshListener {
            placesViewModel.getPlaces(isRefresh = true)
        }
    }

    private fun initUi() {
        binding.createPlaceButton.setOnSingleClickListener {
            placesViewModel.navigateToCreatePlace()
        }
    }

    /**
     * Progress is applied first, then data and error are handled independently. If a model carries
     * both addresses and an exception, the list is drawn and then hidden again by the error path.
     */
    private fun placesUi(placesUiModel: PlacesUiModel) {
        placesUiProgress(placesUiModel.showProgress, placesUiModel.showRefresh)
        placesUiModel.addresses?.let { placesUiSuccess(it) }
        placesUiModel.exception?.let { placesUiError(it) }
    }

    private fun placesUiProgress(showProgress: Boolean, showRefresh: Boolean) {
        binding.placesProgressBar.hideOrShow(showProgress)
        binding.placesRefresh.isRefreshing = showRefresh
    }

    private fun placesUiSuccess(addresses: List<Address>) {
        binding.placesRefresh.visible()
        binding.createPlaceButton.show()

        // An empty result shows the empty-state message instead of an empty list.
        if (addresses.isEmpty()) {
            showEmptyPlaces()
        } else {
            showPlaces(addresses)
        }
    }

    private fun showEmptyPlaces() {
        binding.messageView.show(
            image = mx.garsanex.styling.R.drawable.ic_place_not_found,
            title = R.string.places_empty_title,
            message = R.string.places_empty_message
        )

        binding.placesRecycler.hide()
        // The adapter is cleared only when it still holds rows from an earlier load.
        if (placesAdapter.items().isNotEmpty()) placesAdapter.clear()
    }

    private fun showPlaces(addresses: List<Address>) {
        binding.messageView.hide()
        binding.placesRecycler.visible()
        placesAdapter.set(addresses)
    }

    private fun placesUiError(exception: Exception) {
        hidePlacesUi()
        // ConnectionNetwork is tested before ApolloRequestException. If it is a subtype, that
        // order keeps the general branch from catching it first. Other exceptions only show a
        // snackbar with their message.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * The refresh layout stays visible after an error so the user can pull to retry.
     */
    private fun hidePlacesUi() {
        binding.createPlaceButton.hide()
        binding.placesRecycler.hide()
        binding.placesRefresh.visible()
        placesAdapter.clear()
    }

    private fun deletePlaceUi(deletePlaceUiModel: DeletePlaceUiModel) {
        deletePlaceUiShowProgress(deletePlaceUiModel.showProgress)
        deletePlaceUiModel.id?.let { deletePlaceUiSuccess(it) }
        deletePlaceUiModel.exception?.let { deletePlaceUiError(it) }
    }

    private fun deletePlaceUiShowProgress(showProgress: Boolean) {
        binding.deletePlaceProgressBar.hideOrShow(showProgress)
        // While a delete is in progress, the list and the create button are hidden. They reappear
        // when showProgress turns false.
        binding.placesRecycler.hideOrShow(!showProgress)
        binding.createPlaceButton.hideOrShow(!showProgress)
    }

    private fun deletePlaceUiSuccess(id: String) {
        // Removes the deleted row locally instead of reloading the list.
        placesAdapter.removePlacedBy(id)

        // If that was the last row, the empty-state message is shown, matching the empty case of a
        // full load.
        if (placesAdapter.isEmpty()) {
            binding.messageView.show(
                image = mx.garsanex.styling.R.drawable.ic_place_not_found,
                title = R.string.places_empty_title,
                message = R.string.places_empty_message
            )
        }

        snackbar(R.string.place_deleted)
    }

    private fun deletePlaceUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun handlePlacesAction(placesActions: PlacesActions) {
        when (placesActions) {
            is PlacesActions.DeletePlace -> openDeletePlaceDialog(placesActions.id)
            is PlacesActions.OpenPlaceForm -> openPlaceForm(placesActions.navigateView)
            is PlacesActions.LoadPlace -> addPlaceToAdapter(placesActions.address)
        }
    }

    /**
     * The id is captured by the onClose callback, so the confirmed dialog deletes the place whose
     * row was tapped.
     */
    private fun openDeletePlaceDialog(id: String) {
        requireContext().showAlertDialog(
            title = R.string.delete_place_title,
            message = R.string.delete_place_message,
            positiveButton =  mx.garsanex.styling.R.string.delete,
            showNegativeButton = true,
            onClose = {
                placesViewModel.deletePlace(id)
            }
        )
    }

    private fun openPlaceForm(navigateView: NavigateView) {
        // The result comes back to addNewPlaceResult.
        addNewPlaceResult.launch(navigateView)
    }

    /**
     * The empty message is hidden and the list made visible, in case the list was empty before
     * this address was added.
     */
    private fun addPlaceToAdapter(address: Address) {
        binding.messageView.hide()
        binding.placesRecycler.visible()
        // The new address is inserted at the top, then the list scrolls to the position given by
        // Int.default_() so the new row can be seen.
        placesAdapter.addAtFirst(address)
        binding.placesRecycler.scrollToPosition(Int.default_())
        snackbar(R.string.new_address_added).showSuccess()
    }
}
