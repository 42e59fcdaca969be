/*
 * Describes a unit of measure: numeric value, weight flag, singular and plural labels, optional
 * approximation.
 */
package mx.garsanex.shopping.cart

data class UnitOfMeasureCartUi(
    val id: String,
    val name: String,
    val value: Int,
    val isWeight: Boolean,
    val singleUnit: String,
    val pluralUnit: String,
    val approximatedUnitOfMeasure: ApproximatedUnitOfMeasureCartUi?
)
