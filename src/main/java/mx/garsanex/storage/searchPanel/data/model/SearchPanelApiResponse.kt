/*
 * Serializable search panel body; lists and their items may be null, and a missing list defaults
 * to empty.
 */
package mx.garsanex.storage.searchPanel.data.model

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

@Serializable
data class SearchPanelApiResponse(
    val products: List<ProductApiResponse?>? = listOf(),
    val suggestions: List<String?>? = listOf()
)
