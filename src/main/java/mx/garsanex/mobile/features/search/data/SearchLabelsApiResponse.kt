/*
 * Decodes search label texts from a JSON response; every field defaults to null when its key is
 * absent, and two properties read renamed keys through SerialName.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchLabelsApiResponse(
    @SerialName("emptySearchLabels")
    val emptySearchLabelsApiResponse: EmptySearchLabelsApiResponse? = null,
    @SerialName("filterLabel")
    val filterLabelApiResponse: FilterLabelApiResponse? = null,
    val quantityProductsLabel: String? = null,
    val searchLabel: String? = null,
)
