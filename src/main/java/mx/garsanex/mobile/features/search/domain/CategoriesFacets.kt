/*
 * Holds a category facet's id, name and integer quantity.
 */
package mx.garsanex.mobile.features.search.domain

data class CategoriesFacets(
    val id: String,
    val name: String,
    val quantity: Int,
)
