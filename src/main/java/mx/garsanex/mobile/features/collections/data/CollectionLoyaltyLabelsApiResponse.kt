/*
 * Decodes one optional label string, which is null when its key is missing.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable

@Serializable
data class CollectionLoyaltyLabelsApiResponse(
    val allProductsLabel: String? = null,
)
