/*
 * Pairs a short product name with a unit-of-measure value.
 */
package mx.garsanex.storage.products.data.datasource.local

data class UnitMeasureEntity(
    val shortProductName: String,
    val unitOfMeasureValue: String
)
