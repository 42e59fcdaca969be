/*
 * Converts Algolia facet results into filter UI rows and turns the user's selected values back
 * into Algolia facet filters. Facet data goes from an attribute-to-facets map through
 * toAlgoliaAttributeFilter into AlgoliaAttributeFilter and AlgoliaValueFilter models. toFiltersUi
 * then makes each recognised attribute into either a toggle or a title followed by multi-select
 * rows, marking rows as selected from a map of attribute name to chosen values. That same
 * selection map feeds toGroupAndFacets, which builds one AND group per attribute, and
 * cloneFilterHashMap copies it down to its inner sets.
 */
package mx.garsanex.search.products.algolia.filter

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.search.R

const val INITIAL_PAGE = 0
const val SAME_DAY_SHIPPING_AVAILABLE_FILTER = "same_day_shipping_available"
const val IS_PUBLISHED_FILTER = "is_published"
const val IN_STOCK_STORES_FILTER = "in_stock_stores"
const val INITIAL_GROUP_FILTER = "initial_group_filter"
/**
 * Format templates in which %s is the store id, so store "12" gives "stores.12.has_discount".
 */
const val HAS_DISCOUNT_FILTER = "stores.%s.has_discount"
const val IS_ACTIVE_FILTERS = "stores.%s.active"
const val IS_NEW_FILTER = "is_new"
const val TRUE_VALUE = "true"
const val FALSE_VALUE = "false"
const val CATEGORY_LEVEL_0_FILTER = "categories.lvl0"
const val CATEGORY_LEVEL_1_FILTER = "categories.lvl1"

fun Map<Attribute, List<Facet>>?.toAlgoliaAttributeFilter():
    List<AlgoliaAttributeFilter> {
    // Entries keep the map's iteration order and are then reversed, so entries A then B come out
    // as [B, A]. A null map yields an empty list.
    return this?.map { it.toAlgoliaAttributeFilter() }?.reversed() ?: emptyList()
}

private fun Map.Entry<Attribute, List<Facet>>.toAlgoliaAttributeFilter():
    AlgoliaAttributeFilter {
    return AlgoliaAttributeFilter(this.key.raw, this.value.toAlgoliaValueFilter())
}

fun List<Facet>.toAlgoliaValueFilter(): List<AlgoliaValueFilter> {
    return this.map {
        AlgoliaValueFilter(
            it.value,
            it.count
        )
    }
}

fun List<AlgoliaAttributeFilter>.toFiltersUi(
    storeId: String, filtersSelected: HashMap<String, HashSet<String>> = hashMapOf()
): List<FilterUi> {
    val list = mutableListOf<FilterUi>()

    // Built once per call, because the discount attribute name depends on the store. Incoming
    // attributes are matched against this exact string.
    val hasDiscounts = String.format(HAS_DISCOUNT_FILTER, storeId)
    this.forEach {
        list.addFilterUi(it, hasDiscounts, filtersSelected[it.attribute])
    }

    return list
}

private fun MutableList<FilterUi>.addFilterUi(
    attributeFilter: AlgoliaAttributeFilter, hasDiscounts: String, values: HashSet<String>?
) {
    // Only these four attribute names produce rows, and every other attribute is dropped. Rows
    // follow the order of the input list. Category level 0 adds one title row followed by one row
    // per facet value.
    when (attributeFilter.attribute) {
        hasDiscounts ->
            add(attributeFilter.toDiscountsToggleFilterUi(values))
        SAME_DAY_SHIPPING_AVAILABLE_FILTER ->
            add(attributeFilter.toAvailableTomorrowToggleFilterUi(values))
        IS_NEW_FILTER ->
            add(attributeFilter.toIsNewToggleFilterUi(values))
        CATEGORY_LEVEL_0_FILTER -> {
            add(createTitleFilterUi())
            addAll(
                attributeFilter.value.toMultiSelectFiltersUi(
                    attributeFilter.attribute,
                    values
                )
            )
        }
    }
}

private fun AlgoliaAttributeFilter.toDiscountsToggleFilterUi(values: HashSet<String>?):
    FilterUi.ToggleFilterUi {
    return toToggleFilterUi(
        R.drawable.ic_filter_discounts,
        mx.garsanex.styling.R.color.red_color,
        R.string.filter_discounts,
        values,
        TRUE_VALUE
    )
}

/**
 * This toggle looks up the facet value "false", whereas the discount and is-new toggles look up
 * "true".
 */
private fun AlgoliaAttributeFilter.toAvailableTomorrowToggleFilterUi(values: HashSet<String>?):
    FilterUi.ToggleFilterUi {
    return toToggleFilterUi(
        R.drawable.ic_filter_available_tomorrow,
        R.color.velvet,
        R.string.filter_available_tomorrow,
        values,
        FALSE_VALUE
    )
}

private fun AlgoliaAttributeFilter.toIsNewToggleFilterUi(values: HashSet<String>?):
    FilterUi.ToggleFilterUi {
    return toToggleFilterUi(
        R.drawable.ic_filter_is_new,
        R.color.velvet,
        R.string.filter_is_new,
        values,
        TRUE_VALUE
    )
}

private fun AlgoliaAttributeFilter.toToggleFilterUi(
    image: Int,
    color: Int,
    title: Int,
    values: HashSet<String>?,
    valueFilter: String
):
    FilterUi.ToggleFilterUi {
    // If the wanted value is absent from the facets, a placeholder with count 0 is used, so the
    // toggle row is still created.
    val filter = findAlgoliaValueFilter(
        this.value, valueFilter
    )

    return FilterUi.ToggleFilterUi(
        this.attribute,
        filter.value,
        image,
        color,
        title,
        filter.count.orDefault(),
        containsValue(values, filter.value)
    )
}

private fun findAlgoliaValueFilter(
    filters: List<AlgoliaValueFilter>,
    valueFilter: String
): AlgoliaValueFilter {
    // If values repeat, the first match wins.
    return filters.firstOrNull {
        it.value == valueFilter
    } ?: AlgoliaValueFilter(valueFilter, 0)
}

private fun createTitleFilterUi(): FilterUi.TitleFilterUi {
    return FilterUi.TitleFilterUi(
        R.string.filter_categories
    )
}

private fun List<AlgoliaValueFilter>.toMultiSelectFiltersUi(
    attribute: String,
    values: HashSet<String>?
): List<FilterUi.MultiSelectFilterUi> {
    return this.map { it.toMultiSelectFilterUi(attribute, values) }
}

private fun AlgoliaValueFilter.toMultiSelectFilterUi(
    attribute: String,
    values: HashSet<String>?
): FilterUi.MultiSelectFilterUi {
    return FilterUi.MultiSelectFilterUi(
        attribute,
        this.value,
        this.count,
        containsValue(values, this.value)
    )
}

private fun containsValue(values: HashSet<String>?, value: String): Boolean {
    // A null selection set turns the contains call into null before orDefault is applied.
    return values
        ?.contains(value)
        .orDefault()
}

fun Map.Entry<String, HashSet<String>>.toGroupAndFacets():
    Pair<FilterGroupID, Array<Filter.Facet>> {
    // An entry such as "is_new" to {"true"} becomes groupAnd("is_new") with one facet filter,
    // is_new:"true". Values inside a group are combined with AND.
    return Pair(groupAnd(this.key), this.value.toFacets(this.key))
}

fun HashSet<String>.toFacets(attribute: String): Array<Filter.Facet> {
    // Set iteration order decides the order of the array elements.
    return this.map { string ->
        Filter.Facet(Attribute(attribute), string)
    }.toTypedArray()
}

/**
 * Each inner set is copied into a new HashSet, so adding to or removing from the clone's sets
 * leaves the original map's sets untouched.
 */
fun HashMap<String, HashSet<String>>.cloneFilterHashMap(): HashMap<String, HashSet<String>> {
    val map = hashMapOf<String, HashSet<String>>()
    this.forEach {
        map[it.key] = it.value.cloneFilterHashSet()
    }
    return map
}

private fun HashSet<String>.cloneFilterHashSet(): HashSet<String> {
    val list = hashSetOf<String>()
    this.forEach {
        list.add(it)
    }
    return list
}

fun List<AlgoliaAttributeFilter>.findAlgoliaAttributeFilter(attribute: String):
    AlgoliaAttributeFilter? {
    // Returns the first filter whose attribute name matches exactly, or null if none does.
    return this.firstOrNull {
        it.attribute == attribute
    }
}
