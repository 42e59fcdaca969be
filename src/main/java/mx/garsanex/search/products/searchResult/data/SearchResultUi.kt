/*
 * Models a pageable search result for Compose: the banner, total count, toggle and radio filters
 * and labels stay fixed, while products, current page and next-page flag live in observable state
 * seeded from the constructor.
 */
package mx.garsanex.search.products.searchResult.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.extensions.default_
import mx.garsanex.search.products.searchResult.ui.filters.data.FilterItemUi

internal data class SearchResultUi(
    val collectionBannerUi: CollectionBannerUi,
    val totalProducts: Int,
    val listFiltersToggle: List<FilterItemUi>,
    val listFiltersRadio: List<FilterItemUi>,
    val initialProductUiList: List<ProductUi> = emptyList(),
    val initialCurrentPage: Int = Int.default_(),
    val searchLabelsUi: SearchLabelsUi,
    val initialHasNextPage: Boolean = Boolean.default_()
) {
    /**
     * Writes to these three properties trigger recomposition but sit outside the data class
     * contract: equals, hashCode and copy() see only the initial constructor values.
     */
    internal var productUiList by mutableStateOf(initialProductUiList)

    internal var currentPage by mutableIntStateOf(initialCurrentPage)

    internal var hasNextPage by mutableStateOf(initialHasNextPage)
}
