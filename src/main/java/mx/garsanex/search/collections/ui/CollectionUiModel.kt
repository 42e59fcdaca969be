/*
 * Immutable collection screen state: progress and refresh flags, optional products, an optional
 * error and a force-update string.
 */
package mx.garsanex.search.collections.ui

import mx.garsanex.core.extensions.empty

data class CollectionUiModel(
    val showProgress: Boolean = false,
    val showRefresh: Boolean = false,
    val collectionProductsUi: CollectionProductsUi? = null,
    val exception: Throwable? = null,
    val forceUpdate: String = String.empty()
)
