/*
 * Serializable shape of one configuration entry, with every field nullable, including its
 * environments list.
 */
package mx.garsanex.storage.configuration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationApiResponse(
    val country: String?,
    val name: String?,
    val image: String?,
    val brand: String?,
    val environments: List<EnvironmentApiResponse>?,
)
