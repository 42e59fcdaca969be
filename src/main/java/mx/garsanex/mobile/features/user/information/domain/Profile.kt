/*
 * Immutable user profile with names, contact details, optional dni and taxId, and completeness and
 * staff flags.
 */
package mx.garsanex.mobile.features.user.information.domain

data class Profile(
    val id: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val dni: String?,
    val taxId: String?,
    val hasCompleteData: Boolean,
    val isStaff: Boolean,
)
