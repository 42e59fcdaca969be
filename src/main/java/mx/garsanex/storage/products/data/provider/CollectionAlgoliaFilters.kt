/*
 * Builds the facet filter groups used to query products for a collection, a brand or a first-level
 * category. Each builder pairs a FilterGroupID from AlgoliaFilters with its facets and returns
 * them as CollectionFilters. Collection and brand queries share the store and published facets
 * under the initial group, while the category facet gets its own group.
 */
package mx.garsanex.storage.products.data.provider

import javax.inject.Inject
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.products.data.model.AlgoliaFilters

class CollectionAlgoliaFilters @Inject constructor() {

    fun getDefaultFilters(
        storeId: String,
        collectionId: String,
    ): CollectionFilters {
        // The collection ID comes in encoded and is decoded with digitDecode before it is matched
        // against the collection list facet.
        val decodedCollectionId = collectionId.digitDecode()

        val facets = listOf(
            AlgoliaFilters.getStoreIdFilter(storeId),
            AlgoliaFilters.getIsPublishedFilter(),
            AlgoliaFilters.getCollectionListFilter(decodedCollectionId)
        )

        return CollectionFilters(
            filterGroupID = AlgoliaFilters.getInitialGroupId(),
            facetList = facets
        )
    }

    /**
     * The nested list shape comes straight from AlgoliaFilters and is passed through unchanged.
     */
    fun getDefaultOptionalFilters(
        storeId: String,
    ): List<List<String>> {
        return AlgoliaFilters.getInStockStoresFilter(storeId)
    }

    /**
     * This uses a category group ID separate from the initial group, so its facet stays apart from
     * the store and published facets. With the default argument the facet is built from an empty
     * category.
     */
    fun getDynamicFilters(
        categoryLvl1: String = String.empty()
    ): CollectionFilters {
        val facets = listOf(
            AlgoliaFilters.getCategoryLvl1Filter(categoryLvl1)
        )

        return CollectionFilters(
            filterGroupID = AlgoliaFilters.getCategoryLvl1GroupId(),
            facetList = facets
        )
    }

    fun getBrandFilters(
        storeId: String,
        brand: String,
    ): CollectionFilters {
        val facets = listOf(
            AlgoliaFilters.getStoreIdFilter(storeId),
            AlgoliaFilters.getIsPublishedFilter(),
            AlgoliaFilters.getBrandFilter(brand)
        )

        return CollectionFilters(
            filterGroupID = AlgoliaFilters.getInitialGroupId(),
            facetList = facets
        )
    }
}
