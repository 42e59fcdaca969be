/*
 * Defines a closed set of place form validation failures, one subclass per field. Each subclass
 * carries a string resource id for its error message, with a default so callers can construct it
 * without arguments. Because the class is sealed, a when over it can be exhaustive. The phone code
 * and phone messages come from the styling module's resources, while every other message comes
 * from this module's resources.
 */
package mx.garsanex.shopping.address.places.form

import androidx.annotation.StringRes
import mx.garsanex.shopping.R

/**
 * No message is passed to Exception, so the user-facing text lives only in each subclass's error
 * resource id.
 */
sealed class PlaceFormException : Exception() {
    class Street(@StringRes val error: Int = R.string.error_invalid_street) : PlaceFormException()

    class ExteriorNumber(
        @StringRes val error: Int = R.string.error_invalid_external_number
    ) : PlaceFormException()

    class CityArea(@StringRes val error: Int = R.string.error_invalid_city_area) : PlaceFormException()

    class CountryArea(
        @StringRes val error: Int = R.string.error_invalid_country_area
    ) : PlaceFormException()

    class PostalCode(
        @StringRes val error: Int = R.string.error_invalid_postal_code
    ) : PlaceFormException()

    class PlaceName(@StringRes val error: Int = R.string.error_invalid_place_name) : PlaceFormException()

    class FirstName(@StringRes val error: Int = R.string.error_invalid_first_name) : PlaceFormException()

    class LastName(@StringRes val error: Int = R.string.error_invalid_last_name) : PlaceFormException()

    class PhoneCode(
        @StringRes val error: Int = mx.garsanex.styling.R.string.error_invalid_phone_code
    ) : PlaceFormException()

    class Phone(
        @StringRes val error: Int = mx.garsanex.styling.R.string.error_invalid_phone
    ) : PlaceFormException()
}
