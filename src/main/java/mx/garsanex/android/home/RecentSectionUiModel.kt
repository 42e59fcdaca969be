/*
 * Carries recent section state: an optional section and position, an optional exception and a
 * loading flag.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.products.domain.CollectionType

data class RecentSectionUiModel(
    val recentSection: CollectionType.RecentSection?,
    val position: Int?,
    val exception: Exception?,
    val isLoading: Boolean
)
