/*
 * Pairs a collection's loyalty data with its labels, decoded from JSON.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
data class CollectionLoyaltyApiResponse(
    @SerialName("data")
    val collectionLoyaltyDataApiResponse: CollectionLoyaltyDataApiResponse,
    @SerialName("labels")
    val collectionLoyaltyLabels: CollectionLoyaltyLabelsApiResponse
)
