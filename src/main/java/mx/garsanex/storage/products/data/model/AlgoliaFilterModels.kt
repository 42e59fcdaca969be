/*
 * Converts Algolia facet results into categories: it finds the facet list whose attribute name
 * equals the requested level, then builds each category from the raw value and a shortened label,
 * sorted by label.
 */
package mx.garsanex.storage.products.data.model

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import mx.garsanex.storage.categories.domain.model.Category

const val ALL_TAG = "All"

internal const val CUSTOM_SECTION_PREFIX = "cs_"

fun Map<Attribute, List<Facet>>?.toCategories(categoryLevel: String): List<Category>? {
    return this?.entries?.toCategories(categoryLevel)
}

private fun Set<Map.Entry<Attribute, List<Facet>>>.toCategories(categoryLevel: String): List<Category>? {
    // Yields null when no attribute matches, which differs from an empty list for a matching
    // attribute with no facets.
    return this.find { it.key.raw == categoryLevel }?.toCategories()
}

private fun Map.Entry<Attribute, List<Facet>>.toCategories(): List<Category> {
    return value.toCategories()
}

private fun List<Facet>.toCategories(): List<Category> {
    return this.map { it.toCategory() }.sortedBy { it.name }
}

private fun Facet.toCategory(): Category {
    return Category(this.value, formatCategoryValue(value))
}

private fun formatCategoryValue(value: String): String {
    // For example, "Home > Kitchen" becomes "Kitchen", and a value without ">" is kept whole and
    // only trimmed.
    return value.substringAfter(">").trim()
}
