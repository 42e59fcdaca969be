package mx.garsanex.storage.configuration.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable Data Classes
 */

@Serializable
data class ConfigurationsApiResponse(
    @SerialName("config") val configurationsApiResponse: List<ConfigurationApiResponse>?
)
