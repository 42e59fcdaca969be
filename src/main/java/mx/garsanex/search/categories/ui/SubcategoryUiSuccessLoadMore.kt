package mx.garsanex.search.categories.ui

/**
 * A null index never loads more; with 20 products, index 16 or later requests the next page.
 */
fun loadMoreProducts(
    index: Int?,
    subcategoryUi: SubcategoryUi,
    onLoadMoreProductsListener: (SubcategoryUi) -> Unit,
) {
    // Requests the next page once the index gets within the last four products
    if (index != null && subcategoryUi.hasNextPage && index >= subcategoryUi.productUiList.size - 4) {
        onLoadMoreProductsListener(subcategoryUi)
    }
}
