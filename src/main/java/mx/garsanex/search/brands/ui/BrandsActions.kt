/*
 * Lists, as one sealed type, the actions the brands screen can emit, so a when over BrandsActions
 * has to cover every case.
 */
package mx.garsanex.search.brands.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource

sealed interface BrandsActions {
    data object OpenAuth: BrandsActions

    data object GoBack: BrandsActions

    data class OpenCart(
        val propertyCartSource: PropertyCartSource
    ): BrandsActions

    data class OpenProductDetail(
        val productId: String,
        val position: Int,
        val queryId: String?
    ): BrandsActions

    data class OpenSimilarProducts(
        val productId: String
    ) : BrandsActions
}
