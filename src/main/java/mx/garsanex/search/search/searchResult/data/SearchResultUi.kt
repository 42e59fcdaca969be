/*
 * Carries one search result screen's banner, product total, toggle and radio filters and labels;
 * the initial* parameters only seed the Compose state below, which can change later and trigger
 * recomposition.
 */
package mx.garsanex.search.search.searchResult.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.extensions.default
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi

data class SearchResultUi(
	val collectionBannerUi: CollectionBannerUi,
	val totalProducts : Int,
	val listFiltersToggle: List<FilterItemUi>,
	val listFiltersRadio: List<FilterItemUi>,
	val initialProductUiList : List<ProductWithComplementaryUi> = listOf(),
	val initialCurrentPage : Int = Int.default(),
	val searchLabelsUi: SearchLabelsUi,
	val initialHasNextPage: Boolean = Boolean.default()
) {

	/**
	 * Body properties sit outside equals, hashCode and copy, so a copy re-seeds them from the
	 * initial values and drops later paging changes.
	 */
	internal var currentPage: Int by mutableIntStateOf( initialCurrentPage )

	internal var hasNextPage : Boolean by mutableStateOf( initialHasNextPage )

	internal var productUiList: List<ProductWithComplementaryUi> by mutableStateOf( initialProductUiList )

}
