/*
 * Holds one subcategory's fixed details plus paging state seeded from the initial constructor
 * values and kept in Compose state so readers recompose.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.core.extensions.default_

data class SubcategoryUi(
    val id: String,
    val name: String,
    val totalProducts: String,
    val seeMoreLabel: String,
    val type: String,
    val level: Int,
    val initialProductUiList: List<ProductUi> = emptyList(),
    val initialCurrentPage: Int = Int.default_(),
    val initialHasNextPage: Boolean = Boolean.default_()
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore these; a copy starts again from
     * the initial values.
     */
    internal var productUiList by mutableStateOf(initialProductUiList)
    internal var currentPage by mutableIntStateOf(initialCurrentPage)
    internal var hasNextPage by mutableStateOf(initialHasNextPage)
}
