/*
 * Shows a shipping-address form, pre-filled from the host activity's intent extras, and sends it
 * to PlaceFormViewModel when the add button is pressed. In onViewCreated, dependencies are
 * injected, observers are wired, fields are pre-filled and validated, and then configuration and
 * user info are requested. The configuration rules set field limits and install the add-button
 * listener, so the button does nothing until the rules arrive. Each PlaceFormUiModel event
 * controls the progress indicator and field visibility, and either finishes the activity with the
 * saved address or shows errors on fields. An expired session is handed to
 * SessionExpiredViewModel, whose event opens a dialog.
 */
package mx.garsanex.shopping.address.places.form

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.internationalization.rules.PlacesConfigRules
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.FragmentPlaceFormBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.account.address.domain.AddPlaceInput
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.enableField
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.isVisible
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.widget.textview.PhoneNumber

/**
 * Reads its input from requireActivity().intent and finishes that same activity with a result, so
 * the host activity must supply the place extras.
 */
class PlaceFormFragment : Fragment(R.layout.fragment_place_form) {

    companion object {
        /**
         * Takes no arguments because all pre-fill data comes from the host activity's intent
         * rather than fragment arguments.
         */
        fun newInstance(): PlaceFormFragment {
            return PlaceFormFragment()
        }
    }

    /**
     * The binding block calls requireView(), which throws if the binding is used before the view
     * exists or after it is destroyed.
     */
    private val binding by viewBinding { FragmentPlaceFormBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<PlaceFormViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * Both view models are created lazily from lateinit factories, so they can only be used once
     * initDagger has filled those factories.
     */
    private val placeFormViewModel: PlaceFormViewModel by viewModels { viewModelProviderFactory }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers or any view model access, or reading the lateinit
        // factories throws UninitializedPropertyAccessException.
        initDagger()
        initSupportActionBar()
        initObservers()
        initUi()
        initInputText()
        initEditText()
        // Observers are registered before these requests, so the configuration and user-info
        // results reach handlers that are already in place.
        placeFormViewModel.getConfiguration()
        placeFormViewModel.loadUserInfo()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        with(supportActionBar()) {
            this?.displayHomeIcon(R.drawable.ic_action_clear_gray, true)
            this?.title = getString(R.string.shipping_address)
        }
    }

    private fun initObservers() {
        liveDataObserve(placeFormViewModel.placesConfigRulesUiModelState) {
            // Null values from the LiveData are ignored, which leaves the form in its last
            // configured state.
            it?.let(::placesConfigurationUi)
        }
        liveEventObserve(placeFormViewModel.placeFormUiModelState, ::placeFormUi)
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initUi() {
        // Each toggle is forwarded to the view model, and the visible result arrives later through
        // a placeFormUiModelState event, not here.
        binding.deliverToOtherPersonCheckbox.setOnCheckedChangeListener { _, isChecked ->
            placeFormViewModel.activateAutoFill(isChecked)
        }
    }

    /**
     * The country comes from the configuration rules instead of a field. The country area is read
     * from countryInputEditText, which is labelled as the city field in initEditText.
     */
    private fun createPlaceInput(country: String): AddPlaceInput {
        return AddPlaceInput(
            addressName = binding.placeNameEditText.getString(),
            firstName = binding.firstNameEditText.getString(),
            lastName = binding.lastNameEditText.getString(),
            street = binding.streetEditText.getString(),
            exteriorNumber = binding.externalNumberEditText.getString(),
            interiorNumber = binding.interiorNumberEditText.getString(),
            city = binding.cityEditText.getString(),
            country = country,
            cityArea = binding.cityAreaEditText.getString(),
            postalCode = binding.zipCodeEditText.getString(),
            phoneCode = binding.phoneNumberEditText.getCountryCode(),
            phone = binding.phoneNumberEditText.getNumber(),
            latitude = getLongLatPlaceExtra("latitude"),
            longitude = getLongLatPlaceExtra("longitude"),
            countryArea = binding.countryInputEditText.getString()
        )
    }

    private fun initInputText() {
        binding.externalNumberInputLayout.cleanErrorWatcher()
        binding.cityAreaInputLayout.cleanErrorWatcher()
        binding.zipCodeInputLayout.cleanErrorWatcher()
        binding.cityInputLayout.cleanErrorWatcher()
        binding.countryInputLayoutCity.cleanErrorWatcher()
        binding.placeNameInputLayout.cleanErrorWatcher()
        binding.firstNameInputLayout.cleanErrorWatcher()
        binding.lastNameInputLayout.cleanErrorWatcher()
        binding.phoneNumberEditText.cleanErrorWatcher()
    }

    private fun initEditText() {
        // Every pre-fill value becomes an empty string when the intent has no such extra, so each
        // emptiness check below means the extra was missing or blank.
        binding.streetEditText.setText(getPlacePropertyExtra("street"))
        val numberExterior = getPlacePropertyExtra("number")
        binding.externalNumberEditText.setText(numberExterior)
        // An empty exterior number is flagged straight away while the field stays editable, so the
        // user sees it before pressing add.
        if (numberExterior.isEmpty()) binding.externalNumberInputLayout.setError(getString(R.string.error_invalid_external_number))
        val zipCode = getPlacePropertyExtra("zip_code")
        binding.zipCodeEditText.setText(zipCode)
        // Whether the field is editable depends on whether a zip arrived. For example, "06700"
        // sets the text with zipCode.isEmpty() false, while "" gives true and also sets the
        // postal-code error on the next line.
        binding.zipCodeInputLayout.enableField(zipCode.isEmpty(), R.string.postal_code)
        if (zipCode.isEmpty()) binding.zipCodeInputLayout.setError(getString(R.string.error_invalid_postal_code))
        val countryArea = getPlacePropertyExtra("country_area")
        binding.countryInputEditText.setText(countryArea)
        // The country-area field is always passed true, unlike the zip and neighborhood fields,
        // and gets the error only when its extra is empty.
        binding.countryInputLayoutCity.enableField(true, R.string.city)
        if (countryArea.isEmpty()) binding.countryInputLayoutCity.setError(
            getString(R.string.error_invalid_country_area)
        )
    }

    private fun getPlacePropertyExtra(name: String): String {
        // The Elvis operator turns a missing extra into "", which the callers use as the "not
        // provided" value.
        return requireActivity().intent.getStringExtra(name) ?: ""
    }

    private fun getLongLatPlaceExtra(name: String): Double {
        // When the extra is absent, getDoubleExtra returns Double.default(), so the place input
        // always gets a number for latitude and longitude.
        return requireActivity().intent.getDoubleExtra(name, Double.default()).orDefaultDouble()
    }

    /**
     * Runs on every non-null rules emission. setOnClickListener replaces any earlier listener, so
     * the most recent country is the one captured.
     */
    private fun placesConfigurationUi(placesConfigRules: PlacesConfigRules) {
        with(binding) {
            zipCodeEditText.setMaxLength(placesConfigRules.zipCodeLength)
            phoneNumberEditText.setConfiguration(
                PhoneNumber(
                    placesConfigRules.countryCode,
                    placesConfigRules.phoneLength,
                    placesConfigRules.phoneHelperText
                )
            )
        }
        // Neighborhood pre-fill lives here instead of initEditText because whether an empty value
        // is an error depends on the rules.
        setNeighborhoodConfiguration(placesConfigRules.isNeighborhoodRequired)

        binding.addButton.setOnClickListener {
            binding.addButton.dismissKeyboard()
            binding.deliverToOtherPersonCheckbox.let {
                // The first argument is true when the checkbox is hidden, whatever its state, or
                // when it is visible and checked. For example, visible and unchecked gives false.
                placeFormViewModel.addPlace(
                    !it.isVisible() || it.isChecked,
                    createPlaceInput(placesConfigRules.country)
                )
            }
        }
    }

    private fun setNeighborhoodConfiguration(isNeighborhoodRequired: Boolean) {
        val neighborhood = getPlacePropertyExtra("city_area")
        binding.cityAreaEditText.setText(neighborhood)
        binding.cityAreaInputLayout.enableField(neighborhood.isEmpty(), R.string.city_area)
        // The field is editable whenever the extra was empty, but the error appears only if the
        // rules also make the neighborhood required.
        if (isNeighborhoodRequired && neighborhood.isEmpty())
            binding.cityAreaInputLayout.setError(getString(R.string.error_invalid_city_area))
    }

    /**
     * Each nullable field of the model is applied only when it is present, so null means leave
     * that part of the screen unchanged. An address and an exception can both be handled in the
     * same event.
     */
    private fun placeFormUi(placeFormUiModel: PlaceFormUiModel) {
        binding.addButton.showProgress(placeFormUiModel.showProgress)
        placeFormUiModel.showUserDeliveryCheckbox?.let(binding.deliverToOtherPersonCheckbox::hideOrShow)
        // The first-name, last-name and phone fields are shown or hidden together as one group.
        placeFormUiModel.showDeliverToFormFields?.let(::hideOrShowDeliverToOtherPersonFields)
        placeFormUiModel.address?.let(::placeFormUiSuccess)
        placeFormUiModel.exception?.let(::placeFormUiError)
    }

    private fun hideOrShowDeliverToOtherPersonFields(shouldShowed: Boolean) {
        with(binding) {
            firstNameInputLayout.hideOrShow(shouldShowed)
            lastNameInputLayout.hideOrShow(shouldShowed)
            phoneNumberEditText.hideOrShow(shouldShowed)
        }
    }

    /**
     * Finishes the host activity with RESULT_OK and the address packed into an Intent.
     */
    private fun placeFormUiSuccess(address: Address) =
        with(address) {
            finishWithResultOk(getIntentData(this))
        }

    /**
     * These extra keys are what the calling screen reads back, so renaming any of them breaks that
     * caller.
     */
    private fun getIntentData(address: Address): Intent {
        return Intent()
            .putExtra("id", address.id)
            .putExtra("name", address.addressName)
            .putExtra("first_name", address.firstName)
            .putExtra("last_name", address.lastName)
            .putExtra("street_address_1", address.streetAddress1)
            .putExtra("street_address_2", address.streetAddress2)
            .putExtra("city", address.city)
            .putExtra("city_area", address.cityArea)
            .putExtra("postal_code", address.postalCode)
            .putExtra("country", address.country)
            .putExtra("country_code", address.countryCode)
            .putExtra("country_area", address.countryArea)
            .putExtra("phone", address.phone)
            .putExtra("is_default", address.isDefault)
    }

    /**
     * Validation exceptions put their string resource on the matching field, and phone code and
     * phone share the single phone widget. ApolloRequestException shows its error in a snackbar.
     * ExpiredAuthToken goes to the session view model, whose closeSessionUiState event opens the
     * dialog wired in initObservers. Any other exception shows its message in a snackbar.
     */
    private fun placeFormUiError(exception: Exception) {
        when (exception) {
            is PlaceFormException.Street ->
                binding.streetInputLayout.setError(getString(exception.error))
            is PlaceFormException.ExteriorNumber ->
                binding.externalNumberInputLayout.setError(getString(exception.error))
            is PlaceFormException.CityArea ->
                binding.cityAreaInputLayout.setError(getString(exception.error))
            is PlaceFormException.CountryArea ->
                binding.countryInputLayoutCity.setError(getString(exception.error))
            is PlaceFormException.PostalCode ->
                binding.zipCodeInputLayout.setError(getString(exception.error))
            is PlaceFormException.PhoneCode ->
                binding.phoneNumberEditText.setError(getString(exception.error))
            is PlaceFormException.Phone ->
                binding.phoneNumberEditText.setError(getString(exception.error))
            is PlaceFormException.PlaceName ->
                binding.placeNameInputLayout.setError(getString(exception.error))
            is PlaceFormException.FirstName ->
                binding.firstNameInputLayout.setError(getString(exception.error))
            is PlaceFormException.LastName ->
                binding.lastNameInputLayout.setError(getString(exception.error))
            is ApolloRequestException ->
                snackbar(exception.error).showError()
            is ExpiredAuthToken ->
                sessionExpiredViewModel.closeSession()
            else ->
                snackbar(exception.message).showError()
        }
    }
}
