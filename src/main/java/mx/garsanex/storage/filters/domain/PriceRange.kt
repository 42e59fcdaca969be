/*
 * Holds the min and max bounds of a price filter; a range equal to empty() adds no price condition
 * to the search query.
 */
package mx.garsanex.storage.filters.domain

import mx.garsanex.core.extensions.default_

data class PriceRange(
    val min: Double,
    val max: Double,
) {
    companion object {
        fun empty(): PriceRange {
            return PriceRange(
                Double.default_(),
                Double.default_()
            )
        }
    }
}
