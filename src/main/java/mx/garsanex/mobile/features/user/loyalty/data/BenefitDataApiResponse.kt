/*
 * Serializable benefit record of three required strings: image, title and subtitle.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable

@Serializable
data class BenefitDataApiResponse(
    val image: String,
    val title: String,
    val subtitle: String
)
