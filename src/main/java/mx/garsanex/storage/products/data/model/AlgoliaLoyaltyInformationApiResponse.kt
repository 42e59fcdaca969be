/*
 * Serializable data class holding three nullable loyalty label strings.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

/**
 * Without defaults, default Json decoding requires every key; values may be null.
 */
@Serializable
data class AlgoliaLoyaltyInformationApiResponse(
    val discoveryLabel: String?,
    val unregisteredCashbackLabel: String?,
    val registeredCashbackLabel: String?
)
