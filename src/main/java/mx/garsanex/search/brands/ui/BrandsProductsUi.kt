/*
 * Holds the paged product state of the brands screen in Compose snapshot state, seeded from the
 * constructor values. Each internal property reads and writes its own state holder, so composables
 * that read it recompose when it is assigned.
 */
package mx.garsanex.search.brands.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.core.extensions.default_

/**
 * equals and hashCode use only the three initial constructor values, so two instances still
 * compare equal after their live list or page diverge.
 */
data class BrandsProductsUi(
    val initialProductUiList: List<ProductUi> = emptyList(),
    val initialCurrentPage: Int = Int.default_(),
    val initialHasNextPage: Boolean = Boolean.default_()
) {

    private val productUiListState = mutableStateOf(initialProductUiList)
    internal var productUiList: List<ProductUi>
        get() = productUiListState.value
        set(value) {
            productUiListState.value = value
        }

    private val currentPageState = mutableIntStateOf(initialCurrentPage)
    internal var currentPage: Int
        get() = currentPageState.intValue
        set(value) {
            currentPageState.intValue = value
        }

    private val hasNextPageState = mutableStateOf(initialHasNextPage)
    internal var hasNextPage: Boolean
        get() = hasNextPageState.value
        set(value) {
            hasNextPageState.value = value
        }
}
