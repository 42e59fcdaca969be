/*
 * Converts a RecentCollection into the UI model for the recent-products screen. Products pass
 * through toProducts and then toProductUiList. Pagination becomes a current page and a has-next
 * flag, and each department filter maps one-to-one to a DepartmentFilterUi.
 */
package mx.garsanex.android.products.recent.data

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.android.home.ui.data.DepartmentFilterUi
import mx.garsanex.mobile.features.collections.domain.DepartmentFilter
import mx.garsanex.mobile.features.collections.domain.RecentCollection
import mx.garsanex.storage.products.domain.toProducts

fun RecentCollection.toRecentProductsUiModel(
    showProgress: Boolean = false,
    showRefresh: Boolean = false
) = RecentProductsUiModel(
    showProgress = showProgress,
    showRefresh = showRefresh,
    recentProductUi = this.toRecentProductUi()
)

private fun RecentCollection.toRecentProductUi(): RecentProductUi {
    val products = this.products.toProducts().toProductUiList()
    val currentPage = pagination.currentPage
    // This is true only while currentPage is below totalPages: page 2 of 3 gives true, and page 3
    // of 3 gives false.
    val hasNextPage = pagination.currentPage < pagination.totalPages
    val departments = toDepartmentFilterUiList(this.departments)
    val title = this.title

    return RecentProductUi(
        initialProductUiList = products,
        initialCurrentPage = currentPage,
        initialHasNextPage = hasNextPage,
        title = title,
        departments = departments
    )
}

private fun toDepartmentFilterUiList(departments: List<DepartmentFilter>) =
    departments.map { department -> department.toDepartmentFilterUi() }

/**
 * The filter's path becomes the query, and isSelected seeds initialIsSelected.
 */
private fun DepartmentFilter.toDepartmentFilterUi() = DepartmentFilterUi(
    title = title,
    icon = image,
    background = background,
    initialIsSelected = isSelected,
    query = path
)
