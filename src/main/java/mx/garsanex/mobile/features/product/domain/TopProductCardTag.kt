/*
 * Label with font and background colors, with the same fields as Promotion but a distinct type.
 */
package mx.garsanex.mobile.features.product.domain

data class TopProductCardTag(
    val label: String,
    val fontColor: String,
    val backgroundColor: String
)
