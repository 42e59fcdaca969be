/*
 * Holds a location address where only the zip code is required. The other fields fall back to
 * empty or default values, and `empty()` builds one from an empty zip code.
 */
package mx.garsanex.storage.account.address.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

data class LocationAddress(
    val zipCode: String,
    val id: String = String.empty(),
    val name: String = String.empty(),
    val fullCoverage: Boolean = Boolean.default(),
    val zones: List<String> = emptyList(),
) {
    companion object {
        fun empty(): LocationAddress = LocationAddress(String.empty())
    }
}
