/*
 * Shows autocomplete suggestions for places in a list and resolves the one the user taps. The
 * fragment observes two LiveData streams from a view model scoped to the host activity. The
 * autocomplete stream fills or clears the list, and its errors appear as snackbars. Tapping a row
 * calls getPlace. The place stream then switches between a progress indicator, a "not registered"
 * message and the list.
 */
package mx.garsanex.shopping.address.places

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentPlacesLocationBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.places.data.datasource.PlacesException
import mx.garsanex.storage.places.domain.PlaceAutocomplete
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding

class PlacesLocationFragment : Fragment(R.layout.fragment_places_location) {

    /**
     * The binding is built from requireView(), so it may only be read once the view exists, as
     * every caller here does from onViewCreated onward.
     */
    private val binding by viewBinding { FragmentPlacesLocationBinding.bind(requireView()) }

    @Inject
    lateinit var locationViewModelProviderFactory: ViewModelProviderFactory<PlacesLocationViewModel>

    /**
     * Activity scope shares this view model with other fragments of the same activity. The factory
     * lambda runs only on first access, so injection must already have happened by then.
     */
    private val placesLocationViewModel by activityViewModels<PlacesLocationViewModel>(
        factoryProducer = { locationViewModelProviderFactory }
    )

    private val placesLocationAdapter by lazy { PlacesLocationAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must precede initObservers, whose first read of the view model invokes the lateinit
        // factory; reversing the order would throw UninitializedPropertyAccessException.
        initDagger()
        initObservers()
        initAdapter()
        initRecyclerView()
    }

    private fun initObservers() {
        // Null models are skipped, so a null emission leaves the current list untouched.
        liveDataObserve(placesLocationViewModel.placesAutocompleteUiModelState) { uiModel ->
            if (uiModel != null) {
                placesAutocompleteUi(uiModel)
            }
        }
        liveDataObserve(placesLocationViewModel.placeUiModelState) { uiModel ->
            if (uiModel != null) placeUi(uiModel)
        }
    }

    private fun initAdapter() {
        placesLocationAdapter.onPlaceListener = {
            placesLocationViewModel.getPlace(placeAutocomplete = it)
        }
    }

    private fun initRecyclerView() {
        binding
            .placesRecyclerView
            .apply {
                adapter = placesLocationAdapter
                addDividerItemDecoration()
            }
    }

    private fun placesAutocompleteUi(placesAutocompleteUiModel: PlacesAutocompleteUiModel) {
        placesAutocompleteUiModel.run {
            // The checks are independent: a model carrying both a list and an exception shows the
            // list, then the error path hides and clears it again.
            if (placesAutocomplete != null) {
                placesAutocompleteUiSuccess(placesAutocomplete)
            }
            if (exception != null) {
                placesAutocompleteUiError(exception)
            }
        }
    }

    private fun placesAutocompleteUiSuccess(placesAutocomplete: List<PlaceAutocomplete>) {
        with(binding) {
            // An empty result hides the list instead of showing a blank area.
            placesRecyclerView.hideOrShow(placesAutocomplete.isNotEmpty())
            placesLocationAdapter.set(items = placesAutocomplete)
        }
    }

    private fun placesAutocompleteUiError(exception: Exception): Snackbar =
        with(binding) {
            placesRecyclerView.hide()
            placesLocationAdapter.clear()
            // PlacesException gets a fixed string resource, while any other exception shows its
            // own message.
            when (exception) {
                is PlacesException -> {
                    snackbar(resId = R.string.place_error).showError()
                }
                else -> {
                    snackbar(message = exception.message).showError()
                }
            }
        }

    private fun placeUi(placeUiModel: PlaceUiModel) = with(binding) {
        with(placeUiModel) {
            validZipCodeProgress.hideOrShow(showProgress)
            hideOrShowPlacesErrorMessage(visible = showPlaceNotRegistered)
            // The list is visible only when both flags are false. For example, showProgress = true
            // shows the spinner and hides the list, and showPlaceNotRegistered = true shows the
            // message and hides the list.
            placesRecyclerView.hideOrShow(
                !showProgress && !showPlaceNotRegistered
            )
            if (exception != null) {
                placeUiError(exception)
            }
        }
    }

    private fun hideOrShowPlacesErrorMessage(visible: Boolean) {
        binding
            .messageView
            .show(
                image = mx.garsanex.styling.R.drawable.ic_place_not_found,
                title = mx.garsanex.styling.R.string.not_available_not,
                message = R.string.retry_other_place,
                visible = visible,
            )
    }

    private fun placeUiError(exception: Exception): Snackbar =
        exception.run {
            when (this) {
                is ApolloRequestException -> {
                    // An ApolloRequestException carries its own string resource in error.
                    snackbar(resId = error).showError()
                }
                is PlacesException -> {
                    snackbar(resId = R.string.place_error).showError()
                }
                else -> {
                    // this@run is the exception, not the fragment.
                    snackbar(message = this@run.message).showError()
                }
            }
        }
}
