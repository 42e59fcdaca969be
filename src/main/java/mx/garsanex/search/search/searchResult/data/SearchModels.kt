/*
 * Maps search domain models to UI models. toSearchResultUi builds a whole results screen from one
 * paginated response: banner, products wrapped as search items, radio and toggle filters, page
 * state and labels. The label mappers replace null strings with empty ones. Complementary
 * collections become list items whose triangle side alternates with their position, and
 * toProductUiList turns a mixed item list back into plain products.
 */
package mx.garsanex.search.search.searchResult.data

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.TrianglePosition
import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.mobile.features.collections.domain.ComplementaryCollection
import mx.garsanex.mobile.features.search.domain.EmptySearchLabels
import mx.garsanex.mobile.features.search.domain.FilterLabel
import mx.garsanex.mobile.features.search.domain.FiltersLabels
import mx.garsanex.mobile.features.search.domain.SearchLabels
import mx.garsanex.mobile.features.search.domain.SearchResultPagination
import mx.garsanex.search.categories.ui.toCollectionBannerUi
import mx.garsanex.search.search.searchResult.ui.filters.data.toListRadioFilters
import mx.garsanex.search.search.searchResult.ui.filters.data.toListToggleFilters
import mx.garsanex.storage.products.domain.toProducts

fun SearchResultPagination.toSearchResultUi(): SearchResultUi {
    val collectionBannerUi = searchData.banner.toCollectionBannerUi()
    // This list holds only SearchProductUi items; complementary groups are built separately by
    // toComplementaryProducts.
    val searchWithComplementaryUiList =
        searchData.products.toProducts().toProductUiList().toSearchResultWithComplementaryUiList()
    val quantityProduct = searchData.quantity
    val listRadioFilters = facets.toListRadioFilters()
    val listToggleFilters = facets.toListToggleFilters()
    val currentPage = pagination.currentPage
    // A non-empty nextPage is read as "another page exists", so an empty string marks the last
    // page.
    val isLoadingResource = pagination.nextPage.isNotEmpty()
    // The filter panel labels come from facets, not from searchLabels.
    val searchLabelsUi = searchLabels.toSearchLabelsUi(facets.filtersLabels)
    return SearchResultUi(
        collectionBannerUi = collectionBannerUi,
        totalProducts = quantityProduct,
        listFiltersToggle = listToggleFilters,
        listFiltersRadio = listRadioFilters,
        initialProductUiList = searchWithComplementaryUiList,
        initialCurrentPage = currentPage,
        initialHasNextPage = isLoadingResource,
        searchLabelsUi = searchLabelsUi,
    )
}

fun SearchLabels.toSearchLabelsUi(filtersLabels: FiltersLabels): SearchLabelsUi {
    return SearchLabelsUi(
        filtersLabelsUi = filtersLabels.toFiltersLabelsUi(),
        searchResultLabelsUi = this.toSearchResultLabelsUi(),
    )
}

fun FiltersLabels.toFiltersLabelsUi() = FiltersLabelsUi(
    clearFiltersButton = clearFiltersButton,
    filterByLabel = filterByLabel,
    showProductsButton = showProductsButton,
)

fun SearchLabels.toSearchResultLabelsUi(): SearchResultLabelsUi {
    // This argument is positional, so it binds to the first parameter of SearchResultLabelsUi and
    // must stay in first place.
    return SearchResultLabelsUi(
        this.filterLabel.toFilterLabelUi(),
        quantityProductsLabel = this.quantityProductsLabel,
        searchLabel = this.searchLabel,
    )
}

/**
 * Each null field becomes an empty string, because the UI model's fields are non-null.
 */
fun FilterLabel.toFilterLabelUi(): FilterLabelUi {
    return FilterLabelUi(
        color = color ?: "",
        icon = icon ?: "",
        title = title ?: "",
    )
}

/**
 * suggestedStepsLabel passes through unchanged; only the title gets a default.
 */
fun EmptySearchLabels.toSearchEmptyLabelsUi(): SearchEmptyLabelsUi {
    return SearchEmptyLabelsUi(
        suggestedStepsLabel = suggestedStepsLabel,
        titleLabel = titleLabel ?: "",
    )
}

private fun List<ProductUi>.toSearchResultWithComplementaryUiList(): List<ProductWithComplementaryUi.SearchProductUi> {
    return this.map { ProductWithComplementaryUi.SearchProductUi(it) }
}

/**
 * The position picks the triangle side: 0 or 2 gives Left, while 1 or 3 gives Right.
 */
fun ComplementaryCollection.toComplementaryProducts(position: Int): ProductWithComplementaryUi.ComplementaryProductsUi {
    val products = this.products.toProducts().toProductUiList()
    val trianglePosition: TrianglePosition = getPositionTriangle(position)
    return ProductWithComplementaryUi.ComplementaryProductsUi(
        productUi = products,
        title = this.title,
        trianglePosition = trianglePosition,
    )
}

// Alternates the triangle side: even indexes on the left, odd ones on the right.
private fun getPositionTriangle(index: Int) = when ((index % 2)) {
    // A negative odd index yields -1 here, which still falls through to Right.
    0 -> TrianglePosition.Left
    else -> TrianglePosition.Right
}

/**
 * mapNotNull drops the nulls from loading items. filterIsInstance then keeps only single ProductUi
 * values, so the lists that complementary groups map to are removed too. As a result, only the
 * products of SearchProductUi items remain.
 */
fun List<ProductWithComplementaryUi>.toProductUiList() = this.mapNotNull { productWithComplementaryUi ->
    when (productWithComplementaryUi) {
        is ProductWithComplementaryUi.SearchProductUi -> productWithComplementaryUi.productUi
        is ProductWithComplementaryUi.ComplementaryProductsUi -> productWithComplementaryUi.productUi
        else -> null
    }
}.filterIsInstance<ProductUi>()
