/*
 * Recommended collection whose constructor values only seed Compose state, which code in the
 * module can later reassign.
 */
package mx.garsanex.search.search.suggestions.preSearch.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.android.home.adapter.product.ProductUi

data class RecommendedCollectionUi(
    val titleRecommendedUi: String,
    val buttonLabelUi: String,
    val initialProductUiList: List<ProductUi>,
    val initialCurrentPage: Int = 0,
    val initialHasNextPage: Boolean = false,
) {
    /**
     * Declared in the body, these state fields sit outside equals, hashCode and copy. A copy
     * restarts them from the initial values.
     */
    internal var productUiList: List<ProductUi> by mutableStateOf(initialProductUiList)
    internal var currentPage: Int by mutableIntStateOf(initialCurrentPage)
    internal var hasNextPage: Boolean by mutableStateOf(initialHasNextPage)
}
