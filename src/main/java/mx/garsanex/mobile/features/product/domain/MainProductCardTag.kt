/*
 * Groups three string values for a tag: its label, font color and icon URL.
 */
package mx.garsanex.mobile.features.product.domain

data class MainProductCardTag(
    val label: String,
    val fontColor: String,
    val iconUrl: String,
)
