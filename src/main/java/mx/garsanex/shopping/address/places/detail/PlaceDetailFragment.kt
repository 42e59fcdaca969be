/*
 * Shows the primary and secondary address lines of a place and lets the user continue to the place
 * form. It reads all its state from PlacesLocationViewModel, which is scoped to the host activity,
 * so it renders whatever place and range values are set on that shared instance. Place state fills
 * two text views, and range state enables or disables the save button. Dagger injection has to
 * finish before the view model is first touched, which fixes the order of calls in onViewCreated.
 */
package mx.garsanex.shopping.address.places.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.shopping.R
import mx.garsanex.shopping.address.places.PlacesLocationViewModel
import mx.garsanex.shopping.databinding.FragmentPlaceBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.places.domain.PlaceAutocomplete
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.viewBinding

class PlaceDetailFragment : Fragment(R.layout.fragment_place) {

    @Inject
    lateinit var locationViewModelProviderFactory: ViewModelProviderFactory<PlacesLocationViewModel>

    private val binding: FragmentPlaceBinding by viewBinding { FragmentPlaceBinding.bind(requireView()) }

    private val placesLocationViewModel: PlacesLocationViewModel by activityViewModels { locationViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initObservers, because the lazy activityViewModels delegate reads
        // the injected factory on first access, and an uninitialized lateinit field would throw.
        initDagger()

        initObservers()
        initUi()
    }

    private fun initObservers() {
        liveDataObserve(placesLocationViewModel.placeUiModelState) {
            // A null state or a null place is ignored, so the text views keep whatever they last
            // showed.
            val placePin = it?.placeAutocomplete ?: return@liveDataObserve
            showPlace(placePin)
        }

        liveDataObserve(placesLocationViewModel.rangeState) {
            // A null range leaves the button in its current state; only a non-null value changes
            // it.
            val outRange = it ?: return@liveDataObserve
            enableSaveButton(outRange)
        }
    }

    private fun initUi() {
        binding.saveButton.setOnClickListener {
            placesLocationViewModel.navigateToPlaceForm()
        }
    }

    private fun showPlace(placeAutocomplete: PlaceAutocomplete) {
        binding.primaryPlaceTextView.text = placeAutocomplete.primaryAddress
        binding.secondaryPlaceTextView.text = placeAutocomplete.secondaryAddress
    }

    private fun enableSaveButton(outRange: Boolean) {
        // The flag means out of range, so it is inverted: true disables saving, and false enables
        // it.
        binding.saveButton.isEnabled = !outRange
    }
}
