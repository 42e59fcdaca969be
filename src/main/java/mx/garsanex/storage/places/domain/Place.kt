/*
 * Domain place record filled by both the Google Places and CEP mappers; fields a source cannot
 * supply fall back to empty strings or default doubles.
 */
package mx.garsanex.storage.places.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

data class Place(
    val id: String = String.empty(),
    val street: String,
    val number: String = String.empty(),
    val city: String = String.empty(),
    val cityArea: String,
    val countryArea: String,
    val zipCode: String,
    var latitude: Double = Double.default(),
    var longitude: Double = Double.default()
)
