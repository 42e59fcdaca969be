/*
 * Holds a decoded referral response; absent link or purchasesToRefer keys decode as null.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralInfoApiResponse(
    val link: String? = null,
    val purchasesToRefer: Int? = null,
)
