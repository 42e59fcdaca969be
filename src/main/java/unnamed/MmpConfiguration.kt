/*
 * Immutable settings holder in which every field, including credentials and userId, is non-null.
 */
package unnamed

data class MmpConfiguration(
    val enabled: Boolean,
    val att: Int,
    val espDomains: List<String>,
    val credentials: CredentialsMmp,
    val userId: String
)
