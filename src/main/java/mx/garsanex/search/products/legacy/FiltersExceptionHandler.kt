/*
 * Checks a user-entered min/max price pair and returns whether it is invalid, plus the exception
 * describing why.
 */
package mx.garsanex.search.products.legacy

import javax.inject.Inject

import mx.garsanex.core.exceptions.NoValidationNeeded

class FiltersExceptionHandler @Inject constructor() {

    /**
     * isInvalidPriceRange
     * Validates the entered price range by the user
     */
    fun isInvalidPriceRange(min: String, max: String) : Pair<Boolean, Exception> = when {
        min.isBlank() && max.isBlank() -> Pair(true, FiltersException.EmptyPriceRange())
        !min.isBlank() && !max.isBlank() && (min.toDoubleOrNull() == null || max.toDoubleOrNull() == null) -> Pair(true, NumberFormatException())
        // Example: min "50", max "20" gives MajorMinPrice; if only one side is blank, no branch
        // matches, so it is valid.
        !min.isBlank() && !max.isBlank() && min.toDouble() > max.toDouble() -> Pair(true, FiltersException.MajorMinPrice())
        else -> Pair(false, NoValidationNeeded)
    }
}
