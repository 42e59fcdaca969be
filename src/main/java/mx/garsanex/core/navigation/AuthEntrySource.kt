/*
 * Lists the two origins, account or onboarding, of an auth flow.
 */
package mx.garsanex.core.navigation

enum class AuthEntrySource {
    ACCOUNT,
    ONBOARDING,
}
