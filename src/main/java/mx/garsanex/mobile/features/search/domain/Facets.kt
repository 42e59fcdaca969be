/*
 * Groups the brand and category facet lists with the discount, new-product and filter label
 * objects.
 */
package mx.garsanex.mobile.features.search.domain

data class Facets(
    val brand: List<Brand>,
    val categoriesFacets: List<CategoriesFacets>,
    val hasDiscount: HasDiscount,
    val newProducts: NewProducts,
    val filtersLabels: FiltersLabels,
)
