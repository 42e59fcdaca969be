/*
 * Runs a place search screen that switches among three fragments in one activity: search results,
 * map and place detail. The search view sends typed text and focus changes to
 * PlacesLocationViewModel. The view model answers through an action event and a UI model state,
 * which this activity observes. Actions decide which fragments are visible, or open
 * PlaceFormActivity for the chosen place. When the form returns, its intent is handed back to this
 * activity's caller and the screen closes. The view model's factory comes from an injected field,
 * so initDagger must run before the view model is first read.
 */
package mx.garsanex.shopping.address.places

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.shopping.R
import mx.garsanex.shopping.address.places.form.PlaceFormActivity
import mx.garsanex.shopping.databinding.ActivityPlacesLocationBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.storage.places.domain.PlaceAutocomplete
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.registerStartForActivityResultCode
import mx.garsanex.styling.extension.safePost
import mx.garsanex.styling.extension.setOnTextChangedListener
import mx.garsanex.styling.extension.showSearchKeyboard

class PlacesLocationActivity : AppCompatActivity() {

    @Inject
    lateinit var locationViewModelProviderFactory: ViewModelProviderFactory<PlacesLocationViewModel>

    /**
     * Inflated on first access without synchronization; that first access happens in onCreate
     * through setContentView, on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlacesLocationBinding.inflate(layoutInflater)
    }

    /**
     * The factory lambda reads the lateinit injected field, so reading this view model before
     * initDagger would throw UninitializedPropertyAccessException.
     */
    private val placesLocationViewModel by viewModels<PlacesLocationViewModel>(factoryProducer = { locationViewModelProviderFactory })

    /**
     * Looked up on first use; the !! throws if no fragment with this id is found in the manager.
     */
    private val placesLocationFragment: Fragment by lazy {
        supportFragmentManager.findFragmentById(R.id.places_fragment)!!
    }

    private val placeMapFragment: Fragment by lazy {
        supportFragmentManager.findFragmentById(R.id.place_map_fragment)!!
    }

    private val placeDetailFragment: Fragment by lazy {
        supportFragmentManager.findFragmentById(R.id.place_detail_fragment)!!
    }

    /**
     * When the place form returns, its intent is passed on as RESULT_OK and this screen finishes,
     * so the caller gets the form's data directly.
     */
    private val placeFormResult = registerStartForActivityResultCode { intent ->
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initDagger()
        initObservers()
        // On recreation the fragment manager restores the earlier hidden and shown state, so
        // hiding the fragments again would undo it.
        if (savedInstanceState == null) initPlaceFragments()
        initSupportActionBar()
        initSearchView()
    }

    override fun onStop() {
        super.onStop()
        binding.searchView.dismissKeyboard()
    }

    /**
     * The home arrow acts as back; false is returned for every item, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    private fun initObservers() {
        liveEventObserve(placesLocationViewModel.openPlacesLocationAction) { placesLocationActions ->
            openPlacesLocationAction(placesLocationActions)
        }
        // Null UI models are ignored.
        liveDataObserve(placesLocationViewModel.placeUiModelState) { placeUiModel ->
            placeUiModel?.let { placeUi(it) }
        }
    }

    /**
     * Initialize fragments
     */
    private fun initPlaceFragments() {
        // Starting state: only the search results fragment is visible.
        supportFragmentManager
            .beginTransaction()
            .hide(placeMapFragment)
            .hide(placeDetailFragment)
            .commit()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon()
    }

    /**
     * Initialize search view
     */
    private fun initSearchView() {
        binding.searchView.apply {
            showSearchKeyboard()
            // Focusing the search field asks the view model to return to the results list, which
            // comes back as a PlacesLocation action.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) placesLocationViewModel.navigateToPlacesLocation()
            }
            setOnTextChangedListener {
                placesLocationViewModel.searchPlaces(it)
            }
        }
    }

    private fun openPlacesLocationAction(placesLocationActions: PlacesLocationActions) {
        when (placesLocationActions) {
            is PlacesLocationActions.PlacesLocation -> showPlacesFragment()
            is PlacesLocationActions.PlaceMap -> validateMaps()
            is PlacesLocationActions.PlaceForm -> openPlaceActivity(placesLocationActions.place)
        }
    }

    private fun showPlacesFragment() {
        // The guard skips the transaction when the results fragment is already visible.
        if (!placesLocationFragment.isVisible.orDefault()) {
            supportFragmentManager
                .beginTransaction()
                .hide(placeMapFragment)
                .hide(placeDetailFragment)
                .show(placesLocationFragment)
                .commit()
        }
    }

    /**
     * We must check if the device has installed Google Play Services
     * When it is not the case,
     * redirect the user to the place form
     */
    private fun validateMaps() {
        if (isGooglePlayServicesAvailable()) {
            showPlaceFragments()
        } else {
            placesLocationViewModel.navigateToPlaceForm()
        }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        // Only SUCCESS counts; any other ConnectionResult, such as an outdated install, sends the
        // user to the form instead.
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }

    /**
     * Hides the search fragment
     * Show the places ( map, place detail )
     */
    private fun showPlaceFragments() {
        // Only the map's visibility is checked, because the map and detail fragments are always
        // shown and hidden together here.
        if (!placeMapFragment.isVisible.orDefault()) {
            supportFragmentManager
                .beginTransaction()
                .hide(placesLocationFragment)
                .show(placeMapFragment)
                .show(placeDetailFragment)
                .commit()
        }
    }

    private fun openPlaceActivity(place: Place) {
        // Each place field goes to the form as its own argument.
        placeFormResult.launch(
            PlaceFormActivity.createIntent(
                this,
                place.street,
                place.number,
                place.cityArea,
                place.countryArea,
                place.zipCode,
                place.latitude,
                place.longitude
            )
        )
    }

    private fun placeUi(placeUiModel: PlaceUiModel) {
        // A UI model with progress removes the keyboard and focus from the search view.
        if (placeUiModel.showProgress) {
            restartSearchView()
        }
        placeUiModel.placeAutocomplete?.let {
            setSearchText(it)
        }
    }

    private fun restartSearchView() {
        binding.searchView.run {
            dismissKeyboard()
            // clearFocus is posted, so it runs after the current call rather than together with
            // the keyboard dismissal.
            safePost {
                clearFocus()
            }
        }
    }

    private fun setSearchText(placeAutocomplete: PlaceAutocomplete) {
        // Passing false only fills in the text and does not submit the query.
        binding.searchView.setQuery(placeAutocomplete.primaryAddress, false)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PlacesLocationActivity::class.java)
        }
    }
}
