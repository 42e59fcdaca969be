/*
 * Serializable label record: text plus background and font colors, all nullable.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaLabelApiResponse(
    val label: String?,
    val labelBackgroundColor: String?,
    val labelFontColor: String?
)
