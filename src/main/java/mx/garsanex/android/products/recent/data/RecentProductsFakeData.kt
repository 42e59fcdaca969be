/*
 * Builds sample recent-products models from other sample builders.
 */
package mx.garsanex.android.products.recent.data

import mx.garsanex.android.home.ui.data.givenDepartmentFilters
import mx.garsanex.android.products.data.givenProductUiList

private const val ANY_RECENT_TITLE = "Tus productos frecuentes"

fun givenRecentProductUiModel(): RecentProductsUiModel =
    RecentProductsUiModel(
        recentProductUi = givenRecentProductUi(),
    )

/**
 * Only the list, title and departments are supplied, so paging fields keep their defaults.
 */
fun givenRecentProductUi(): RecentProductUi =
    RecentProductUi(
        initialProductUiList = givenProductUiList(),
        title = ANY_RECENT_TITLE,
        departments = givenDepartmentFilters(),
    )
