/*
 * Builds Algolia filter objects for product searches: facet filters for store activity,
 * publication, collection, level-1 category and brand, plus a raw facet-filter list for in-stock
 * stores. Group IDs from getInitialGroupId and getCategoryLvl1GroupId both combine their members
 * with AND, so facets placed under one of them must all match.
 */
package mx.garsanex.storage.products.data.model

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter

object AlgoliaFilters {
    const val INITIAL_GROUP_FILTER = "initial_group_filter"
    const val CATEGORY_LEVEL_1_FILTER = "categories.lvl1"

    private const val BRAND_FILTER = "brand"
    private const val IS_PUBLISHED_FILTER = "is_published"
    /**
     * The %s is filled with the store id, so store id "42" yields the attribute
     * "stores.42.active".
     */
    private const val IS_ACTIVE_FILTERS = "stores.%s.active"
    private const val IN_STOCK_STORES_FILTER = "in_stock_stores"
    private const val COLLECTIONS_LIST = "collections_list"

    fun getInitialGroupId(): FilterGroupID = groupAnd(INITIAL_GROUP_FILTER)

    fun getStoreIdFilter(storeId: String): Filter.Facet {
        return Filter.Facet(
            attribute = Attribute(String.format(IS_ACTIVE_FILTERS, storeId)),
            value = true
        )
    }

    fun getIsPublishedFilter(): Filter.Facet {
        return Filter.Facet(
            attribute = Attribute(IS_PUBLISHED_FILTER),
            value = true
        )
    }

    /**
     * Returns Algolia's nested facet-filter form, outer list ANDed and inner list ORed, holding
     * the single string "in_stock_stores: 7" for store id "7".
     */
    fun getInStockStoresFilter(storeId: String) = listOf(
        listOf("$IN_STOCK_STORES_FILTER: $storeId")
    )

    fun getCollectionListFilter(collectionId: String): Filter.Facet {
        return Filter.Facet(
            attribute = Attribute(COLLECTIONS_LIST),
            value = collectionId
        )
    }

    fun getCategoryLvl1GroupId(): FilterGroupID = groupAnd(CATEGORY_LEVEL_1_FILTER)

    fun getCategoryLvl1Filter(categoryLvl1: String): Filter.Facet {
        return Filter.Facet(
            Attribute(CATEGORY_LEVEL_1_FILTER),
            categoryLvl1
        )
    }

    fun getBrandFilter(brand: String) = Filter.Facet(Attribute(BRAND_FILTER), brand)
}
