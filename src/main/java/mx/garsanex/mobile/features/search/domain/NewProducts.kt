/*
 * Plain value holder of a label, an icon string and a quantity.
 */
package mx.garsanex.mobile.features.search.domain

data class NewProducts(
    val label: String,
    val icon: String,
    val quantity: Int
)
