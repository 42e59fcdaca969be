/*
 * Serializable key pair; both fields are nullable and default to String.empty().
 */
package unnamed

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.empty

@Serializable
data class CredentialsApiResponse(
    val accessKey: String? = String.empty(),
    val secretKey: String? = String.empty(),
)
