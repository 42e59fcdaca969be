/*
 * Progress flag plus an optional recommended collection; the defaults mean not loading and no
 * content.
 */
package mx.garsanex.search.search.suggestions.preSearch.data

data class RecommendedCollectionUiModel(
    val showProgress: Boolean = false,
    val recommendedCollectionUi: RecommendedCollectionUi? = null,
)
