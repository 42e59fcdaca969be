/*
 * Serializable model of one product variant in an Algolia response, with every field nullable and
 * maturation options decoded as a nested list.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaProductVariantApiResponse(
    val id: String?,
    val name: String?,
    val weight: Double?,
    val weightUnit: String?,
    val isPiece: Boolean?,
    val maturationOptions: List<AlgoliaMaturationOptionApiResponse>?,
)
