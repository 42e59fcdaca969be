/*
 * Label, font color and icon URL for one product card tag.
 */
package mx.garsanex.storage.products.domain

data class MainProductCardTag(
    val label: String,
    val fontColor: String,
    val iconUrl: String
)
