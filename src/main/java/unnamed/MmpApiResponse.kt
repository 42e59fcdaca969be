/*
 * Serializable wrapper; the JSON "data" field is required and decoded into mmpDataApiResponse.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MmpApiResponse(
    @SerialName("data")
    val mmpDataApiResponse: MmpDataApiResponse
)
