/*
 * Keeps a product list and its paging position as Compose snapshot state, seeded from the
 * constructor values, so composables reading these properties recompose when they change.
 */
package mx.garsanex.search.collections.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.core.extensions.default

data class CollectionProductsUi(
    val initialProductUiList: List<ProductUi> = emptyList(),
    val initialCurrentPage: Int = Int.default(),
    val initialHasNextPage: Boolean = Boolean.default()
) {
    /**
     * These states are declared in the class body, so the data class's equals, copy and toString
     * see only the initial values, never the current ones.
     */
    internal var productUiList by mutableStateOf(initialProductUiList)
    internal var currentPage by mutableIntStateOf(initialCurrentPage)
    internal var hasNextPage by mutableStateOf(initialHasNextPage)
}
