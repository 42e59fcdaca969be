/*
 * A fragment for the Brazil add-address form, backed by two view models. PlaceFormViewModel
 * supplies the phone configuration and user info, controls the "deliver to other person" fields,
 * and saves the place. PlaceFormBrViewModel looks up the zip code and returns a Place whose values
 * fill the street, neighborhood, city and state fields. Typing a zip code starts a delayed lookup.
 * Tapping add builds an AddPlaceInput from every field and sends it to addPlace. On success the
 * hosting activity finishes with the saved address as intent extras. Validation failures are shown
 * as errors on the matching field.
 */
package mx.garsanex.shopping.address.places.form.brazil

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.zipcode.ui.ZipCodeException
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.PlacesConfigRules
import mx.garsanex.shopping.R
import mx.garsanex.shopping.address.places.form.PlaceFormException
import mx.garsanex.shopping.address.places.form.PlaceFormUiModel
import mx.garsanex.shopping.address.places.form.PlaceFormViewModel
import mx.garsanex.shopping.databinding.FragmentPlaceFormBrBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.account.address.domain.AddPlaceInput
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.styling.extension.afterTextChangedDelayed
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.clear
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.isVisible
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.widget.textview.PhoneNumber

class PlaceFormBrFragment : Fragment(R.layout.fragment_place_form_br) {


    /**
     * Binds lazily against requireView(), so it can only be read once the view exists, i.e. from
     * onViewCreated onward.
     */
    private val binding by viewBinding { FragmentPlaceFormBrBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<PlaceFormBrViewModel>

    @Inject
    lateinit var placeFormViewModelProviderFactory: ViewModelProviderFactory<PlaceFormViewModel>

    /**
     * viewModels only reads the factory on first access, so the injected lateinit factory must be
     * set before this property is first used.
     */
    private val placeFormBrViewModel : PlaceFormBrViewModel by viewModels { viewModelProviderFactory }

    private val placeFormViewModel: PlaceFormViewModel by viewModels { placeFormViewModelProviderFactory }


    companion object {

        fun newInstance() = PlaceFormBrFragment()
    }


    /**
     * initDagger runs first because initObservers is the first step to touch the view models, and
     * their factories come from injection. The two load calls run after the observers are
     * registered, so their results reach the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger()
        initSupportActionBar()
        initObservers()
        initInputText()
        initUi()
        placeFormViewModel.getConfiguration()
        placeFormViewModel.loadUserInfo()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.back_arrow, true)
    }

    private fun initObservers() {
        liveDataObserve(placeFormViewModel.placesConfigRulesUiModelState) {
            // The configuration state can hold null, and the phone field is only configured when
            // rules are present.
            if (null != it) placesConfigurationUi(it)
        }
        liveEventObserve(placeFormBrViewModel.placeFormBrUiModelState) { placeFormBrUi(it) }
        liveEventObserve(placeFormViewModel.placeFormUiModelState) { placeFormUi(it) }
    }

    private fun initInputText() {
        binding.externalNumberInputLayout.cleanErrorWatcher()
        binding.neighborhoodInputLayout.cleanErrorWatcher()
        binding.zipCodeInputLayout.cleanErrorWatcher()
        binding.cityInputLayout.cleanErrorWatcher()
        binding.stateInputLayoutCity.cleanErrorWatcher()
        binding.placeNameInputLayout.cleanErrorWatcher()
        binding.firstNameInputLayout.cleanErrorWatcher()
        binding.lastNameInputLayout.cleanErrorWatcher()
        binding.phoneNumberEditText.cleanErrorWatcher()

    }

    private fun initUi() {
        binding.zipCodeInputLayout.cleanErrorWatcher()
        // Each delayed change of the zip code text is passed unchanged to searchPlace; its result
        // comes back through placeFormBrUiModelState.
        binding.zipCodeEditText.afterTextChangedDelayed { placeFormBrViewModel.searchPlace(it) }
        binding.addButton.setOnClickListener {
            requireView().dismissKeyboard()
            // The first argument is true when the checkbox is hidden, whatever its checked state.
            // When it is visible, the argument follows isChecked. For example, visible and
            // unchecked gives false.
            placeFormViewModel.addPlace(
                !binding.deliverToOtherPersonCheckbox.isVisible || binding.deliverToOtherPersonCheckbox.isChecked,
                createPlaceInput()
            )
        }
        // Each toggle forwards the new checked state to activateAutoFill.
        binding.deliverToOtherPersonCheckbox.setOnCheckedChangeListener { _, isChecked ->
            placeFormViewModel.activateAutoFill(isChecked)
        }
    }

    /**
     * Reads each field's current text with no checks; validation is left to addPlace. Neighborhood
     * maps to cityArea and the state field maps to countryArea. The country is always Brazil's
     * code, upper-cased.
     */
    private fun createPlaceInput(): AddPlaceInput {

        //General info
        val placeName = binding.placeNameEditText.string
        val firstName = binding.firstNameEditText.string
        val lastName = binding.lastNameEditText.string
        val street = binding.streetEditText.string
        val exteriorNumber = binding.externalNumberEditText.string
        val interiorNumber = binding.interiorNumberEditText.string
        val city = binding.cityEditText.string
        val neighborhood = binding.neighborhoodEditText.string
        val zipCode = binding.zipCodeEditText.string
        val phoneCode = binding.phoneNumberEditText.getCountryCode()
        val phoneNumber = binding.phoneNumberEditText.getNumber()
        val countryCode = Country.Brazil.code.uppercase()

        //Extra data
        val stateCity = binding.stateInputEditText.string

        return AddPlaceInput(
            addressName = placeName,
            firstName = firstName,
            lastName = lastName,
            street = street,
            exteriorNumber = exteriorNumber,
            interiorNumber = interiorNumber,
            city = city,
            cityArea = neighborhood,
            postalCode = zipCode,
            phoneCode = phoneCode,
            phone = phoneNumber,
            country = countryCode,
            countryArea = stateCity
        )

    }

    /**
     * Builds the phone widget's PhoneNumber configuration from the rules' country code, phone
     * length and helper text.
     */
    private fun placesConfigurationUi(placesConfigRules: PlacesConfigRules) =
        binding.phoneNumberEditText.setConfiguration(
            PhoneNumber(placesConfigRules.countryCode, placesConfigRules.phoneLength, placesConfigRules.phoneHelperText)
        )


    /**
     * Place and exception are checked separately, so a model carrying both fills the fields and
     * then shows the error.
     */
    private fun placeFormBrUi(placeFormBrUiModel: PlaceFormBrUiModel) {
        binding.placeFormProgressBar.hideOrShow(placeFormBrUiModel.showProgress)
        placeFormBrUiModel.place?.let { placeFormBrUiSuccess(it) }
        placeFormBrUiModel.exception?.let { placeFormBrUiError(it) }
    }

    private fun placeFormBrUiSuccess(place: Place) {
        binding.streetEditText.setText(place.street)
        binding.neighborhoodEditText.setText(place.cityArea)
        binding.cityEditText.setText(place.city)
        binding.stateInputEditText.setText(place.countryArea)
    }

    /**
     * ZipCodeException.ZipCode carries a string resource id that is resolved here. Any other
     * exception shows its message text directly on the zip code field.
     */
    private fun placeFormBrUiError(exception: Exception) {
         if (exception is ZipCodeException.ZipCode) {
            binding.zipCodeInputLayout.error = getString(exception.error)
        } else binding.zipCodeInputLayout.error = exception.message

        // Clears the fields a previous lookup filled, so values from an earlier zip code are not
        // left behind and submitted with the new one.
        binding.streetEditText.clear()
        binding.neighborhoodEditText.clear()
        binding.cityEditText.clear()
        binding.stateInputEditText.clear()
    }

    private fun placeFormUi(placeFormUiModel: PlaceFormUiModel) {
        binding.addButton.showProgress(placeFormUiModel.showProgress)
        // A null flag leaves the checkbox's visibility as it is.
        placeFormUiModel.showUserDeliveryCheckbox?.let { binding.deliverToOtherPersonCheckbox.hideOrShow(it) }
        hideOrShowDeliverToOtherPersonFields(placeFormUiModel.showDeliverToFormFields)
        placeFormUiModel.address?.let { placeFormUiSuccess(it) }
        placeFormUiModel.exception?.let { placeFormUiError(it) }
    }

    /**
     * A null value leaves the first name, last name and phone visibility unchanged. Otherwise all
     * three are shown or hidden together.
     */
    private fun hideOrShowDeliverToOtherPersonFields(shouldShowed: Boolean?) {
        if (null != shouldShowed) {
            binding.firstNameInputLayout.hideOrShow(shouldShowed)
            binding.lastNameInputLayout.hideOrShow(shouldShowed)
            binding.phoneNumberEditText.hideOrShow(shouldShowed)
        }
    }

    /**
     * Returns the saved address to the caller with an OK result and closes the host activity.
     */
    private fun placeFormUiSuccess(address: Address) {
        val intentData = getIntentData(address)
        finishWithResultOk(intentData)
    }

    /**
     * These extra keys are what a receiver of the result reads, so renaming any of them changes
     * what the caller gets.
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
     * Each PlaceFormException subtype carries a string resource id and is shown on its own field.
     * CityArea and CountryArea set the error on the edit text instead of the layout. Both phone
     * errors go through the PhoneNumber widget's setError. ApolloRequestException passes its error
     * value to snackbar, while any other exception shows its message in a snackbar.
     */
    private fun placeFormUiError(exception: Exception) {
        when (exception) {
            is PlaceFormException.PostalCode -> binding.zipCodeInputLayout.error = getString(exception.error)
            is PlaceFormException.Street -> binding.streetInputLayout.error = getString(exception.error)
            is PlaceFormException.ExteriorNumber -> binding.externalNumberInputLayout.error = getString(exception.error)
            is PlaceFormException.CityArea -> binding.neighborhoodEditText.error = getString(exception.error)
            is PlaceFormException.CountryArea -> binding.stateInputEditText.error = getString(exception.error)
            is PlaceFormException.PhoneCode -> binding.phoneNumberEditText.setError(getString(exception.error))
            is PlaceFormException.Phone -> binding.phoneNumberEditText.setError(getString(exception.error))
            is PlaceFormException.PlaceName -> binding.placeNameInputLayout.error = getString(exception.error)
            is PlaceFormException.FirstName -> binding.firstNameInputLayout.error = getString(exception.error)
            is PlaceFormException.LastName -> binding.lastNameInputLayout.error = getString(exception.error)
            is ApolloRequestException -> snackbar(exception.error).showError()
            else -> snackbar(exception.message).showError()
        }
    }
}
