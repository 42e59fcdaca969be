/*
 * Kotlinx-serialization model for one country's settings, mapping the snake_case gateway JSON keys
 * onto camelCase properties.
 */
package mx.garsanex.mobile.features.configuration.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationApiResponse(
    val image: String,
    val brand: String,
    @SerialName("gateway_graphql") val gatewayGraphql: String,
    @SerialName("gateway_rest") val gatewayRest: String
)
