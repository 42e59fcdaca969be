/*
 * Holds a unit's integer value, weight flag, singular and plural labels, and a nullable
 * approximated unit.
 */
package mx.garsanex.mobile.features.product.domain

data class UnitOfMeasure(
    val id: String,
    val name: String,
    val value: Int,
    val isWeight: Boolean,
    val singleUnit: String,
    val pluralUnit: String,
    val approximatedUnitOfMeasure: ApproximatedUnitOfMeasure?
)
