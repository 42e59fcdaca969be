/*
 * Chooses a format rule for the country and runs it on the zip code. It returns a ZipCodeException
 * when the format is rejected and null when it is accepted.
 */
package mx.garsanex.android.zipcode.ui

import javax.inject.Inject

import mx.garsanex.internationalization.rules.Country

class ZipCodeExceptionHandler @Inject constructor() {

    fun isInvalidZipCode(country: Country, zipCode: String): ZipCodeException? =
        ZipCodeValidation.validator(zipCode, getZipCodeRules(country))


    /**
     * With no else branch, any new Country value needs its own branch here.
     */
    private fun getZipCodeRules(country: Country) = when (country) {
        Country.Mexico -> ZipCodeValidation.mxValidZipCode
        Country.Brazil -> ZipCodeValidation.brValidZipCode
        // Peru is validated with the five-digit Mexican format
        Country.Peru -> ZipCodeValidation.mxValidZipCode
    }
}
