/*
 * Carries one banner as decoded from JSON; any missing field decodes as null.
 */
package mx.garsanex.mobile.features.banners.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannersApiResponse(val collectionId: String? = null,
                              @SerialName("promoContent") val collectionName: String? = null,
                              val appImageContent: String? = null)
