/*
 * Bundles the auth token and anonymous id with the change-password body for the repository call.
 */
package mx.garsanex.mobile.features.auth.password.domain

data class ChangePasswordRequest(
    val authToken: String,
    val anonymousId: String,
    val requestBody: ChangePasswordRequestBody
)
