/*
 * Non-null key pair built by toCredentials, which replaces missing values.
 */
package unnamed

data class CredentialsMmp(
    val accessKey: String,
    val secretKey: String,
)
