/*
 * Pairs a short product name with its unit-of-measure value text.
 */
package mx.garsanex.shopping.cart

data class UnitMeasureCartUi(
    val shortProductName: String,
    val unitOfMeasureValue: String
)
