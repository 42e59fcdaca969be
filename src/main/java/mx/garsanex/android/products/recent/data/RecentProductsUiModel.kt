/*
 * Bundles the screen flags, optional content, error and an optional force-update string.
 */
package mx.garsanex.android.products.recent.data

data class RecentProductsUiModel(
    val showProgress: Boolean = false,
    val showRefresh: Boolean = false,
    val recentProductUi: RecentProductUi? = null,
    val exception: Throwable? = null,
    val forceUpdate: String? = null,
)
