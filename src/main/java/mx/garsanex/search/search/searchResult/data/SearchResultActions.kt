/*
 * Defines the closed set of actions a search-result screen can emit, so a `when` over them can be
 * exhaustive with no else branch. Actions needing context carry it as fields, and the rest are
 * payload-free singletons.
 */
package mx.garsanex.search.search.searchResult.data

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.search.categories.ui.DepartmentUi

sealed interface SearchResultActions {
    /**
     * The position and queryId travel with the product id; queryId is nullable, so handlers must
     * accept a missing query id.
     */
    data class OpenProductDetail(
        val productId: String,
        val position: Int,
        val queryId: String?
    ) : SearchResultActions
    data object GoBack: SearchResultActions
    data class OpenCart(val propertyCartSource: PropertyCartSource) : SearchResultActions
    data object OpenAuth : SearchResultActions
    data class OpenCollection(val collectionBannerUi: CollectionBannerUi) : SearchResultActions
    data class OpenCategoryTree(val departmentUi: DepartmentUi) : SearchResultActions
    data class OpenSimilarProducts(val productId: String) : SearchResultActions
    data object EditOrderProducts : SearchResultActions
}
