/*
 * Declares the closed set of action values for the category tree screen; because the interface is
 * sealed, any exhaustive when over it must handle all seven cases.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.banners.CollectionBannerUi

sealed interface CategoryTreeActions
{
    data object GoBack: CategoryTreeActions
    data class OpenCart(val propertyCartSource: PropertyCartSource): CategoryTreeActions
    // Only queryId is nullable here, so handlers must cope with its absence.
    data class OpenProductDetail(
        val productId: String,
        val position: Int,
        val queryId: String?
    ) : CategoryTreeActions
    data class OpenCollection(val collectionBannerUi: CollectionBannerUi): CategoryTreeActions
    data class OpenSimilarProducts(val productId: String): CategoryTreeActions
    data object OpenAuth: CategoryTreeActions
    data object OpenSearch : CategoryTreeActions
}
