/*
 * Maps a CEP GraphQL fragment to a Place, turning each null field into an empty string.
 */
package mx.garsanex.storage.places.data.model

import mx.garsanex.storage.fragment.CepFragment
import mx.garsanex.storage.places.domain.Place

fun CepFragment.toPlace(): Place = Place(
    street = streetAddress.orEmpty(),
    city = city.orEmpty(),
    cityArea = neighborhood.orEmpty(),
    countryArea = state.orEmpty(),
    zipCode = cep.orEmpty()
)
