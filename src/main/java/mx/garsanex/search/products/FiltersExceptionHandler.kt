/*
 * Checks a min/max price pair typed as text and returns whether it is invalid, paired with the
 * matching exception or NoValidationNeeded.
 */
package mx.garsanex.search.products

import javax.inject.Inject

import kotlin.text.isBlank

import mx.garsanex.core.exceptions.NoValidationNeeded

internal class FiltersExceptionHandler @Inject constructor() {

    fun isInvalidPriceRange(min: String, max: String): Pair<Boolean, Exception> {

        return when {
            min.isBlank() && max.isBlank() -> {
                Pair(true, FiltersException.EmptyPriceRange())
            }
            !min.isBlank() && !max.isBlank() && (min.toDoubleOrNull() == null || max.toDoubleOrNull() == null) -> {
                Pair(true, NumberFormatException("Price is not a number"))
            }
            !min.isBlank() && !max.isBlank() && min.toDouble() > max.toDouble() -> {
                Pair(true, FiltersException.MajorMinPrice())
            }
            else -> Pair(false, NoValidationNeeded)
        }
    }
}
