/*
 * Decodable model whose optional fields become null when missing from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MmpDataApiResponse")
data class MmpDataApiResponse(
    val enabled: Boolean,
    val att: Int? = null,
    val espDomains: List<String>? = null,    
    val credentials: CredentialsApiResponse? = null,
    val userId: String? = null
)
