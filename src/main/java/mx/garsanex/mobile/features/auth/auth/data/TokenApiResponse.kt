/*
 * Serializable response body that carries a single token string.
 */
package mx.garsanex.mobile.features.auth.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class TokenApiResponse(
    val token: String
)
