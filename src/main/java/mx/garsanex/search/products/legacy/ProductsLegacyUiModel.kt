/*
 * Turns categories and Algolia facet filters into category models and id/title filter UI items.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.core.extensions.empty
import mx.garsanex.search.products.algolia.filter.AlgoliaAttributeFilter
import mx.garsanex.search.products.algolia.filter.AlgoliaValueFilter
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.styling.widget.filters.CategoryFilterUi

/**
 * The category itself comes first, followed by its direct children; their own children are not
 * added.
 */
fun Category.toCategoryFilterUiList() = mutableListOf<Category>().apply {
    add(this@toCategoryFilterUiList)
    addAll(childCategories)
}.map { CategoryFilterUi(id = it.id, title = it.name) }

fun List<Category>.toCategoryFilterUiList(): List<CategoryFilterUi> {
    // A synthetic "All" entry always leads, so an empty input still yields one item.
    val all = CategoryFilterUi(id = "All", title = "All")

    val categories = mutableListOf<CategoryFilterUi>()
    categories.add(all)
    categories.addAll(map { CategoryFilterUi(id = it.id, title = it.name) })

    return categories
}

/**
 * Sorts by name in natural, case-sensitive order.
 */
fun AlgoliaAttributeFilter.toCategoryList(): List<Category> {
    return toCategoryList(filters = value)
        .sortedWith { category1, category2 -> compareValues(category1.name, category2.name) }
}

private fun toCategoryList(filters: List<AlgoliaValueFilter>) =
    filters.map { it.toCategory() }

/**
 * The raw filter value is kept unchanged as the id, and only the name is cleaned.
 */
private fun AlgoliaValueFilter.toCategory(): Category =
    Category(id = value, name = formatCategoryValue(value))

// Drops everything up to the first ">" and removes the "cs_" prefix
private fun formatCategoryValue(value: String) = value.run {
    // Example: "Shoes > cs_Running" becomes "Running". A value without ">" stays whole, and
    // replace strips every "cs_", not only a leading one.
    substringAfter(">").trim().replace("cs_", String.empty())
}
