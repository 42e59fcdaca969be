package mx.garsanex.shopping.address.places

import mx.garsanex.storage.places.domain.Place
import mx.garsanex.storage.places.domain.PlaceAutocomplete

/**
 * UI representation of the place location picker screen state.
 *
 * @param place Resolved place details when available.
 * @param placeAutocomplete Autocomplete metadata associated with the place.
 * @param showPlaceNotRegistered Indicates whether the place is not registered.
 */
data class PlaceUiModel(
    val showProgress: Boolean,
    val place: Place?,
    val placeAutocomplete: PlaceAutocomplete?,
    val showPlaceNotRegistered: Boolean = false,
    val exception: Exception?
)
