/*
 * Texts for an empty search; toSearchEmptyLabelsUi turns a null title into an empty string.
 */
package mx.garsanex.search.search.searchResult.data

data class SearchEmptyLabelsUi(
    val suggestedStepsLabel: List<String>,
    val titleLabel: String,
)
