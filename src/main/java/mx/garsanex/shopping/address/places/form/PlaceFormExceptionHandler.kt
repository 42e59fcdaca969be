/*
 * Selects a per-country list of field validations and passes it, with the input, to
 * PlaceFormValidation.validate. Whatever failure that call reports, or null, is returned
 * unchanged. The three lists are built once for each handler instance and then reused on every
 * call.
 */
package mx.garsanex.shopping.address.places.form

import javax.inject.Inject
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.storage.account.address.domain.AddPlaceInput

class PlaceFormExceptionHandler @Inject constructor() {

    /**
     * The Mexico and Brazil lists differ only in their zip code and phone validations; every other
     * entry is shared.
     */
    private val placesRulesMX = listOf(
        PlaceFormValidation.streetValidation, PlaceFormValidation.exteriorNumberValidation,
        PlaceFormValidation.cityAreaValidation, PlaceFormValidation.countryAreaValidation,
        PlaceFormValidation.mxZipCodeValidation, PlaceFormValidation.addressNameValidation,
        PlaceFormValidation.firstNameValidation, PlaceFormValidation.lastNameValidation,
        PlaceFormValidation.phoneCodeValidation, PlaceFormValidation.mxPhoneValidation
    )

    private val placesRulesBR = listOf(
        PlaceFormValidation.streetValidation, PlaceFormValidation.exteriorNumberValidation,
        PlaceFormValidation.cityAreaValidation, PlaceFormValidation.countryAreaValidation,
        PlaceFormValidation.brZipCodeValidation, PlaceFormValidation.addressNameValidation,
        PlaceFormValidation.firstNameValidation, PlaceFormValidation.lastNameValidation,
        PlaceFormValidation.phoneCodeValidation, PlaceFormValidation.brPhoneValidation
    )

    /**
     * Peru has no city area validation, so a blank or invalid city area is not reported for Peru.
     */
    private val placesRulesPE = listOf(
        PlaceFormValidation.streetValidation, PlaceFormValidation.exteriorNumberValidation,
        PlaceFormValidation.countryAreaValidation, PlaceFormValidation.peZipCodeValidation,
        PlaceFormValidation.addressNameValidation, PlaceFormValidation.firstNameValidation,
        PlaceFormValidation.lastNameValidation, PlaceFormValidation.phoneCodeValidation,
        PlaceFormValidation.pePhoneValidation
    )

    fun validatePlaceInput(
        country: Country,
        addPlaceInput: AddPlaceInput,
        validateDeliverTo: Boolean
    ): PlaceFormException? {
        // The validateDeliverTo flag is passed through untouched, so this handler does not decide
        // which fields apply.
        return PlaceFormValidation.validate(addPlaceInput, validateDeliverTo, getPlacesRules(country))
    }

    private fun getPlacesRules(country: Country): List<PlaceFormValidation> {
        // The when has no else branch, so adding a Country value stops compilation until a rule
        // list is mapped for it.
        return when (country) {
            Country.Mexico -> placesRulesMX
            Country.Brazil -> placesRulesBR
            Country.Peru -> placesRulesPE
        }
    }
}
