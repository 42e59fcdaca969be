/*
 * Holds decoded referralTextShare, which becomes null when the key is absent from input.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralSettingsApiResponse(
    val referralTextShare: String? = null,
)
