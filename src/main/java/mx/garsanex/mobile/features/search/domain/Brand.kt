/*
 * Pairs a brand name with an integer quantity.
 */
package mx.garsanex.mobile.features.search.domain

data class Brand(
    val name: String,
    val quantity: Int,
)
