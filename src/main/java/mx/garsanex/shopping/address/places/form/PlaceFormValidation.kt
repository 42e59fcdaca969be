/*
 * Checks a place form input field by field, where each rule returns the PlaceFormException for its
 * own field or null when that field passes. The rules are ready-made instances held in the
 * companion object. Because the constructor is private, callers choose from these and pass a list
 * of them to validate along with the validateDeliverTo flag. Postal code and phone rules come in
 * per-country variants with different digit patterns. The first name, last name, phone code and
 * phone rules only fail when validateDeliverTo is true, and all other rules ignore that flag.
 */
package mx.garsanex.shopping.address.places.form

import mx.garsanex.core.extensions.regexMatches
import mx.garsanex.storage.account.address.domain.AddPlaceInput

/**
 * validator receives the whole input plus the flag, so one rule could look at any field, and a
 * null result means the rule passed.
 */
class PlaceFormValidation private constructor(
    val validator: (input: AddPlaceInput, validateDeliverTo: Boolean) -> PlaceFormException?
) {
    companion object {

        /**
         * Minimum length for street, city area and address name: a one-character value fails and
         * two characters pass, while the isBlank check also rejects whitespace-only values such as
         * "   " that would meet the length.
         */
        private const val MIN_CHARACTERS: Int = 2
        /**
         * Applied to first and last name only when validateDeliverTo is true: "Al" fails and "Ana"
         * passes.
         */
        private const val MIN_CHARACTERS_NAMES: Int = 3

        val streetValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (input.street.isBlank() || input.street.length < MIN_CHARACTERS) {
                PlaceFormException.Street()
            } else {
                null
            }
        }

        val exteriorNumberValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (input.exteriorNumber.isBlank()) {
                PlaceFormException.ExteriorNumber()
            } else {
                null
            }
        }

        val cityAreaValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (input.cityArea.isBlank() || input.cityArea.length < MIN_CHARACTERS) {
                PlaceFormException.CityArea()
            } else {
                null
            }
        }

        val countryAreaValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (input.countryArea.isBlank()) {
                PlaceFormException.CountryArea()
            } else {
                null
            }
        }

        val mxZipCodeValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (!"\\d{5}".regexMatches(input.postalCode)) {
                PlaceFormException.PostalCode()
            } else {
                null
            }
        }

        val brZipCodeValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (!"\\d{5}-\\d{3}".regexMatches(input.postalCode)) {
                PlaceFormException.PostalCode()
            } else {
                null
            }
        }

        val peZipCodeValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (!"\\d{5}".regexMatches(input.postalCode)) {
                PlaceFormException.PostalCode()
            } else {
                null
            }
        }

        val addressNameValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (input.addressName.isBlank() || input.addressName.length < MIN_CHARACTERS) {
                PlaceFormException.PlaceName()
            } else {
                null
            }
        }

        val firstNameValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (validateDeliverTo && (input.firstName.isBlank() || input.firstName.length < MIN_CHARACTERS_NAMES)) {
                PlaceFormException.FirstName()
            } else {
                null
            }
        }

        val lastNameValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (validateDeliverTo && (input.lastName.isBlank() || input.lastName.length < MIN_CHARACTERS_NAMES)) {
                PlaceFormException.LastName()
            } else {
                null
            }
        }

        val phoneCodeValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (validateDeliverTo && !"\\+\\d{1,3}".regexMatches(input.phoneCode)) {
                PlaceFormException.PhoneCode()
            } else {
                null
            }
        }

        val mxPhoneValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (validateDeliverTo && !"\\d{10}".regexMatches(input.phone)) {
                PlaceFormException.Phone()
            } else {
                null
            }
        }

        val brPhoneValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (validateDeliverTo && !"\\d{11}".regexMatches(input.phone)) {
                PlaceFormException.Phone()
            } else {
                null
            }
        }

        val pePhoneValidation = PlaceFormValidation { input, validateDeliverTo ->
            if (validateDeliverTo && !"\\d{9}".regexMatches(input.phone)) {
                PlaceFormException.Phone()
            } else {
                null
            }
        }

        // Runs every validation and returns the first error found, or null when all pass.
        fun validate(
            addPlaceInput: AddPlaceInput,
            validateDeliverTo: Boolean,
            signUpPhoneValidations: List<PlaceFormValidation>,
        ): PlaceFormException? {
            // Errors from every rule in the list are gathered, so all rules run even after one has
            // already failed.
            val errors: ArrayList<PlaceFormException> = arrayListOf()
            signUpPhoneValidations.forEach { validation ->
                val error = validation.validator(addPlaceInput, validateDeliverTo)
                if (error != null) {
                    errors.add(error)
                }
            }
            // The error returned is the first one in list order, so the order of the passed list
            // decides which field is reported, and an empty list yields null.
            return errors.firstOrNull()
        }
    }
}
