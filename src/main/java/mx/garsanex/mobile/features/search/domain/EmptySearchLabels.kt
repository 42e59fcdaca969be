/*
 * Holds a list of suggested step labels and an optional title that defaults to null.
 */
package mx.garsanex.mobile.features.search.domain

data class EmptySearchLabels(
    val suggestedStepsLabel: List<String>,
    val titleLabel: String? = null,
)
