/*
 * Serializable nutrition section; every field defaults to null, so absent keys decode without
 * error.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaNutritionalInformation(
    val sectionTitle: String? = null,
    val isSectionEnabled: Boolean? = null,
    val productInfo: List<AlgoliaProductInfo>? = null
)
