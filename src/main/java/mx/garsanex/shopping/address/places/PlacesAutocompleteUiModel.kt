package mx.garsanex.shopping.address.places

import mx.garsanex.storage.places.domain.PlaceAutocomplete

/**
 * UI representation of autocomplete suggestions.
 *
 * @param placesAutocomplete Suggested place entries.
 * @param exception Optional exception, if any.
 */
data class PlacesAutocompleteUiModel(
    val placesAutocomplete: List<PlaceAutocomplete>?,
    val exception: Exception?
)
