/*
 * Holds UI state flags for progress, success, refresh and an optional exception.
 */
package mx.garsanex.search.products.algolia

data class StoreIdUiModel(
    val showProgress: Boolean?,
    val showSuccess: Boolean,
    val showRefresh: Boolean,
    val exception: Exception?
)
