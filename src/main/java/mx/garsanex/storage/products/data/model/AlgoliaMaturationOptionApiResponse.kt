/*
 * Serializable data class carrying nullable type, name and description strings for a maturation
 * option.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaMaturationOptionApiResponse(
    val type: String?,
    val name: String?,
    val description: String?
)
