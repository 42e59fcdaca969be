/*
 * Shows the selected place from a view model shared with the activity on a Google map, and reports
 * whether the camera centre has moved out of range. Place updates and the map-ready callback both
 * lead to showPlace, which stores the place as the reference location, recentres the camera and
 * draws the coverage circle. Each time the camera stops, the distance from that reference to the
 * camera target goes to validateRange. The answer comes back through rangeState, and changeRangeUI
 * then either greys the marker or sends the target as the new position.
 */
package mx.garsanex.shopping.address.places.map

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.shopping.R
import mx.garsanex.shopping.address.places.PlacesLocationViewModel
import mx.garsanex.shopping.databinding.FragmentPlaceMapBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class PlaceMapFragment : Fragment(R.layout.fragment_place_map) {

    private val binding by viewBinding { FragmentPlaceMapBinding.bind(requireView()) }

    @Inject
    lateinit var locationViewModelProviderFactory: ViewModelProviderFactory<PlacesLocationViewModel>

    private var googleMap: GoogleMap? = null
    /**
     * Scoped to the activity, so other fragments of that activity share this state; the lazy
     * delegate reads the injected factory on first access.
     */
    private val placesLocationViewModel: PlacesLocationViewModel by activityViewModels { locationViewModelProviderFactory }
    /**
     * Reference point for distance checks; while it is null, getDistance falls back to
     * orDefault().
     */
    private var lastLocation: Location? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers, because that is the first access to
        // placesLocationViewModel and it needs the injected factory.
        initDagger()
        initObservers()
        initMap()
    }

    private fun initObservers() {
        with(placesLocationViewModel) {
            this@PlaceMapFragment.liveDataObserve(placeUiModelState) {
                it?.place?.let { place -> showPlace(place) }
            }

            this@PlaceMapFragment.liveDataObserve(rangeState) {
                it?.let { changeRangeUI(it) }
            }
        }
    }

    private fun initMap() {
        when (val fragment = childFragmentManager.findFragmentById(R.id.map_fragment)) {
            is SupportMapFragment -> {
                fragment.getMapAsync {
                    googleMap = it
                    initUiSetting()
                    initCameraMap()
                    placesLocationViewModel.placeUiModelState.value?.place?.let { place -> showPlace(place) }
                }
            }
        }
    }

    private fun initUiSetting() {
        googleMap?.uiSettings?.isCompassEnabled = true
    }

    private fun initCameraMap() {
        // The title is hidden on every drag; changeRangeUI makes it visible again only for an
        // out-of-range result, since the in-range branch only changes its text.
        googleMap?.setOnCameraMoveStartedListener { binding.titleMarkerTextView.hide() }
        googleMap?.setOnCameraIdleListener {
            placesLocationViewModel.validateRange(getDistance())
        }
    }

    private fun getDistance() : Float {
        return googleMap?.cameraPosition?.target?.let {
            // Distance in metres, the same unit as the circle radius RADIUS_RANGE; for example, a
            // target about 600 m from the place lies beyond the 500 m circle.
            lastLocation?.distanceTo(getLocation(it, NEW_LOCATION))
        }.orDefault()
    }

    private fun changeRangeUI(outRange: Boolean) {
        if (outRange) {
            binding.titleMarkerTextView.visible()
            binding.titleMarkerTextView.setText(R.string.out_of_range)
            binding.markerImageView.setImageResource(R.drawable.ic_marker_gray)
        } else {
            binding.titleMarkerTextView.setText(R.string.locate_your_pin)
            binding.markerImageView.setImageResource(R.drawable.ic_marker)
            // Only an in-range camera target is passed back as the new position; an out-of-range
            // stop sends nothing.
            googleMap?.cameraPosition?.target?.let {
                placesLocationViewModel.setNewPosition(it.latitude, it.longitude)
            }
        }
    }

    private fun showPlace(place: Place) {
        // A place that arrives before the map is ready is shown once the map callback runs.
        googleMap?.let {
            val position = LatLng(place.latitude, place.longitude)
            lastLocation = getLocation(position, CURRENT_LOCATION)
            // Clears earlier shapes so that a repeated place update leaves a single coverage
            // circle.
            googleMap?.clear()
            moveCamera(position)
            showCoverageRange(position)
            binding.titleMarkerTextView.visible()
        }
    }

    private fun getLocation(position: LatLng, name: String) : Location {
        return Location(name).apply {
            latitude = position.latitude
            longitude = position.longitude
        }
    }

    private fun moveCamera(position: LatLng) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, ZOOM_MAP)
        googleMap?.moveCamera(cameraUpdate)
    }

    private fun showCoverageRange(position: LatLng) {
        // The radius is in metres, and a stroke width of zero leaves only the fill visible.
        val circleOptions = CircleOptions()
            .center(position)
            .radius(RADIUS_RANGE)
            .fillColor(requireContext().color(mx.garsanex.styling.R.color.range_map_color))
            .strokeWidth(STROKE_DEFAULT)
        googleMap?.addCircle(circleOptions)
    }

    companion object {
        private const val ZOOM_MAP = 15.8f
        /**
         * Not private, unlike the other constants, so it can be read outside this class.
         */
        const val RADIUS_RANGE = 500.0
        private const val STROKE_DEFAULT = 0f
        private const val CURRENT_LOCATION = "current_location"
        private const val NEW_LOCATION = "new_location"
    }
}
