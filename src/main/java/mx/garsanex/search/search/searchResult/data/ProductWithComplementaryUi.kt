/*
 * Items of the search result list: a single search product, a titled group of complementary
 * products with a triangle side, or a loading placeholder.
 */
package mx.garsanex.search.search.searchResult.data

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.TrianglePosition

sealed class ProductWithComplementaryUi {
    data class SearchProductUi(val productUi: ProductUi) : ProductWithComplementaryUi()

    data class ComplementaryProductsUi(
        val productUi: List<ProductUi>,
        val title: String,
        val trianglePosition: TrianglePosition,
    ) : ProductWithComplementaryUi()

    /**
     * Carries no data, so toProductUiList maps it to null and drops it.
     */
    data object ComplementaryProductsLoading : ProductWithComplementaryUi()
}
