/*
 * Pairs a short product name with a unit-of-measure value, both plain strings.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.empty

data class UnitMeasure(
    val shortProductName: String,
    val unitOfMeasureValue: String
) {
    companion object {
        /**
         * Placeholder with both fields set by String.empty().
         */
        fun empty(): UnitMeasure = UnitMeasure(shortProductName = String.empty(), unitOfMeasureValue = String.empty())
    }
}
