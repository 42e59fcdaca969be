/*
 * Immutable screen state for the brands screen, covering loading, refresh, content, error and
 * update signals.
 */
package mx.garsanex.search.brands.ui

data class BrandsUiModel(
    val showProgress: Boolean = false,
    val showRefresh: Boolean = false,
    val brandsProductsUi: BrandsProductsUi? = null,
    val exception: Throwable? = null,
    val forceUpdate: String? = null,
)
