/*
 * Maps domain search responses and label models into UI data classes. toSearchResultUi is the
 * entry point: it converts banner, products, facets and pagination, and hands labels to
 * toSearchLabelsUi. That function calls toFiltersLabelsUi and toSearchResultLabelsUi, and the
 * latter uses toFilterLabelUi. Nullable domain strings are mapped to empty strings, so the UI
 * classes keep non-null fields.
 */
package mx.garsanex.search.products.searchResult.data

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.mobile.features.search.domain.EmptySearchLabels
import mx.garsanex.mobile.features.search.domain.FilterLabel
import mx.garsanex.mobile.features.search.domain.FiltersLabels
import mx.garsanex.mobile.features.search.domain.SearchLabels
import mx.garsanex.mobile.features.search.domain.SearchResultPagination
import mx.garsanex.search.categories.ui.toCollectionBannerUi
import mx.garsanex.search.products.searchResult.ui.filters.data.toListRadioFilters
import mx.garsanex.search.products.searchResult.ui.filters.data.toListToggleFilters
import mx.garsanex.storage.products.domain.toProducts

/**
 * Facets feed both the radio and toggle filter lists and also supply the filter labels. A next
 * page counts as present whenever nextPage is a non-empty string, so a blank nextPage gives false.
 */
internal fun SearchResultPagination.toSearchResultUi(): SearchResultUi {
    return SearchResultUi(
        collectionBannerUi = searchData.banner.toCollectionBannerUi(),
        initialProductUiList = searchData.products.toProducts().toProductUiList(),
        totalProducts = searchData.quantity,
        listFiltersRadio = this.facets.toListRadioFilters(),
        listFiltersToggle = this.facets.toListToggleFilters(),
        searchLabelsUi = this.searchLabels.toSearchLabelsUi(this.facets.filtersLabels),
        initialCurrentPage = this.pagination.currentPage,
        initialHasNextPage = this.pagination.nextPage.isNotEmpty(),
    )
}


/**
 * Arguments are positional, so their order must match the SearchLabelsUi constructor: filter
 * labels first, result labels second.
 */
fun SearchLabels.toSearchLabelsUi(filtersLabels: FiltersLabels): SearchLabelsUi {
    return SearchLabelsUi(
        filtersLabels.toFiltersLabelsUi(),
        this.toSearchResultLabelsUi()
    )
}

fun EmptySearchLabels.toSearchEmptyLabelsUi(): SearchEmptyLabelsUi =
    SearchEmptyLabelsUi(
        suggestedStepsLabel = suggestedStepsLabel,
        titleLabel = titleLabel ?: ""
    )


fun FiltersLabels.toFiltersLabelsUi(): FiltersLabelsUi {
    return FiltersLabelsUi(
        clearFiltersButton = this.clearFiltersButton,
        filterByLabel = this.filterByLabel,
        showProductsButton = this.showProductsButton
    )
}

fun SearchLabels.toSearchResultLabelsUi(): SearchResultLabelsUi {
    return SearchResultLabelsUi(
        filterLabelUi = this.filterLabel.toFilterLabelUi(),
        quantityProductsLabel = this.quantityProductsLabel,
        searchLabel = this.searchLabel
    )
}

/**
 * Each null field falls back to an empty string, so a null color maps to color = "".
 */
fun FilterLabel.toFilterLabelUi(): FilterLabelUi {
    return FilterLabelUi(
        title = this.title ?: "",
        color = this.color ?: "",
        icon = this.icon ?: "",
    )
}
