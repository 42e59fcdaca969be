/*
 * Decodes JSON into an optional title and nested lists of step labels.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode without error.
 */
@Serializable
data class EmptySearchLabelsApiResponse (
    val suggestedStepsLabel:List<List<String?>?>? = null,
    val titleLabel:String? = null
)
