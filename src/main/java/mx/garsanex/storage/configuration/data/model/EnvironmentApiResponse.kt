package mx.garsanex.storage.configuration.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable Data Classes - Environment URLs
 */

@Serializable
data class EnvironmentApiResponse(
    val prod: String? = null,
    val staging: String? = null,
    @SerialName("prod_rest") val prodRest: String? = null,
    @SerialName("staging_rest") val stagingRest: String? = null
)
