/*
 * Converts Google Places SDK results into the app's own place models. Autocomplete predictions
 * become a place id plus two lines of text. A full place is built by picking, for each address
 * field, the first address component whose types match a fixed list of type names. Missing ids and
 * components become empty strings, and missing coordinates become default doubles.
 */
package mx.garsanex.storage.places.data.model

import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place as GooglePlace
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.places.domain.Place
import mx.garsanex.storage.places.domain.PlaceAutocomplete

/**
 * Passing null as the text style returns the primary and secondary texts without highlighting.
 */
fun AutocompletePrediction.toPlaceAutocomplete(): PlaceAutocomplete = PlaceAutocomplete(
    id = placeId,
    primaryAddress = getPrimaryText(null).toString(),
    secondaryAddress = getSecondaryText(null).toString()
)

/**
 * Street accepts either type name, so whichever matching component comes first in the place's list
 * is used.
 */
private val streetAddressType = listOf("street_address","route")
private val streetNumberType = listOf("street_number")
private val subLocalityType = listOf("sublocality")
private val postalCodeType = listOf("postal_code")
private val administrativeAreaType = listOf("administrative_area_level_1")

fun GooglePlace.toPlace(): Place {
    val addressComponents = addressComponents?.asList()
    return Place(
        id = id ?: "",
        street = findAddressComponent(addressComponents, streetAddressType),
        number = findAddressComponent(addressComponents, streetNumberType),
        cityArea = findAddressComponent(addressComponents, subLocalityType),
        countryArea = findAddressComponent(addressComponents, administrativeAreaType),
        zipCode = findAddressComponent(addressComponents, postalCodeType),
        latitude = location?.latitude.orDefaultDouble(),
        longitude = location?.longitude.orDefaultDouble()
    )
}

/**
 * Returns the name of the first component with any type in addressTypes, for example a component
 * typed route for streetAddressType; a null list or no match gives an empty string.
 */
private fun findAddressComponent(
    addressComponents: List<AddressComponent>?,
    addressTypes: List<String>
): String {
    val component = addressComponents
        ?.firstOrNull { addressComponent -> addressComponent.types.any { it in addressTypes } }
    return component?.name ?: ""
}
