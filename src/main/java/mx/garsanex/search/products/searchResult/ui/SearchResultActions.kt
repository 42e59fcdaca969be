/*
 * Sealed set of actions the search result screen can emit, each carrying only the data its handler
 * needs, such as a product or its id, its list position, an analytics source and an optional query
 * id.
 */
package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.storage.products.domain.Product

internal sealed interface SearchResultActions {

    data object GoBack : SearchResultActions

    data object OpenAuth : SearchResultActions
    data class OpenCategoryTree(val departmentUi: DepartmentUi) : SearchResultActions
    data class OpenCollection(val collectionBannerUi: CollectionBannerUi) : SearchResultActions
    data class OpenCart(val propertyCartSource: PropertyCartSource) : SearchResultActions

    /**
     * Same payload as OpenCart; only the distinct type lets a handler route it differently.
     */
    data class OpenCartLegacy(val propertyCartSource: PropertyCartSource) : SearchResultActions

    data object EditOrderProducts : SearchResultActions

    /**
     * Carries the whole Product, unlike OpenProductDetail, plus a source name for tracking.
     */
    data class OpenMaturation(
        val product: Product,
        val position: Int,
        val propertyProductSource: PropertyProductSource,
        val sourceName: String,
        val queryId: String?
    ) : SearchResultActions

    /**
     * queryId is nullable, so results without a query id can still open details.
     */
    data class OpenProductDetail(
        val productId: String,
        val position: Int,
        val queryId: String?
    ) :
        SearchResultActions

    data class OpenSimilarProducts(val productId: String) : SearchResultActions
}
