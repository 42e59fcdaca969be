/*
 * Carries the title and suggested-step texts shown for an empty search.
 */
package mx.garsanex.search.products.searchResult.data

data class SearchEmptyLabelsUi(
    val suggestedStepsLabel: List<String>,
    val titleLabel: String
)
