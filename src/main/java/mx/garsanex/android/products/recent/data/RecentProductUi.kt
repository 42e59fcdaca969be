/*
 * Holds the recent-products content as Compose state, seeded once from the constructor's initial
 * values.
 */
package mx.garsanex.android.products.recent.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.ui.data.DepartmentFilterUi
import mx.garsanex.core.extensions.default

data class RecentProductUi(
    val initialProductUiList: List<ProductUi> = emptyList(),
    val initialCurrentPage: Int = Int.default(),
    val initialHasNextPage: Boolean = Boolean.default(),
    val title: String,
    val departments: List<DepartmentFilterUi>,
) {
    /**
     * These body properties are outside the data class's equals, hashCode and copy, so copy()
     * restarts them from the initial values and drops any changes.
     */
    internal var productUiList by mutableStateOf(initialProductUiList)

    internal var currentPage by mutableIntStateOf(initialCurrentPage)
    internal var hasNextPage by mutableStateOf(initialHasNextPage)
}
