/*
 * Closed set of places navigation actions; only the form action carries a place.
 */
package mx.garsanex.shopping.address.places

import mx.garsanex.storage.places.domain.Place

sealed class PlacesLocationActions {
    data class PlaceForm(val place: Place) : PlacesLocationActions()
    data object PlacesLocation : PlacesLocationActions()
    data object PlaceMap : PlacesLocationActions()
}
