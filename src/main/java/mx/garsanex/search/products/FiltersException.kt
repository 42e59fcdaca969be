/*
 * Price-filter validation errors, each carrying a string resource id as its default user-facing
 * message.
 */
package mx.garsanex.search.products

import mx.garsanex.search.R

internal sealed class FiltersException: Exception() {
    class EmptyPriceRange(val error: Int = R.string.error_invalid_price_range): FiltersException()
    class MajorMinPrice(val error: Int = R.string.error_invalid_major_min_price): FiltersException()
}
