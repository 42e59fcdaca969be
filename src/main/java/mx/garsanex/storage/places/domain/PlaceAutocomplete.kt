/*
 * One autocomplete suggestion: a place id with two display lines of address text.
 */
package mx.garsanex.storage.places.domain

data class PlaceAutocomplete(
    val id: String,
    val primaryAddress: String,
    val secondaryAddress: String
)
