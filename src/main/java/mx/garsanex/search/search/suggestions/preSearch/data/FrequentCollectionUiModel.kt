/*
 * Pairs a progress flag with optional frequent-collection content, defaulting to not loading and
 * null.
 */
package mx.garsanex.search.search.suggestions.preSearch.data

import mx.garsanex.android.home.ui.data.FrequentCollectionUi

data class FrequentCollectionUiModel(
    val showProgress: Boolean = false,
    val frequentCollectionUi: FrequentCollectionUi? = null,
)
