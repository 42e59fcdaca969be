/*
 * Label text with font and background color strings for a product card tag.
 */
package mx.garsanex.storage.products.domain

data class TopProductCardTag(
    val label: String,
    val fontColor: String,
    val backgroundColor: String
)
