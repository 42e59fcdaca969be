/*
 * Decoded profile: phone and both flags are required here, and only dni and taxId may be missing.
 */
package mx.garsanex.mobile.features.user.information.data

import kotlinx.serialization.Serializable

@Serializable
data class ProfileApiResponse(
    val id: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val dni: String? = null,
    val taxId: String? = null,
    val hasCompleteData: Boolean,
    val isStaff: Boolean,
)
