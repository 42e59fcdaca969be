/*
 * Immutable promotion label with its font and background colors.
 */
package mx.garsanex.mobile.features.product.domain

data class Promotion(
    val label: String,
    val fontColor: String,
    val backgroundColor: String
)
