/*
 * Validation errors for the price filter, each carrying a string resource id that defaults to its
 * own message.
 */
package mx.garsanex.search.products.legacy

import androidx.annotation.StringRes

import mx.garsanex.search.R

internal sealed class FiltersException: Exception() {
    class EmptyPriceRange(@StringRes val error: Int = R.string.error_invalid_price_range) : FiltersException()
    class MajorMinPrice(@StringRes val error: Int = R.string.error_invalid_major_min_price) : FiltersException()
}
