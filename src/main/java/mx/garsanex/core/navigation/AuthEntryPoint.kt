/*
 * Lists the two points at which an auth flow can start.
 */
package mx.garsanex.core.navigation

enum class AuthEntryPoint {
    SIGN_IN,
    VERIFICATION_EMAIL,
}
