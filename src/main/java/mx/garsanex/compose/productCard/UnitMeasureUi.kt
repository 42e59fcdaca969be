/*
 * Pairs a short product name with a unit-of-measure value, both plain strings.
 */
package mx.garsanex.compose.productCard

data class UnitMeasureUi(
  val shortProductName: String,
  val unitOfMeasureValue: String
)
