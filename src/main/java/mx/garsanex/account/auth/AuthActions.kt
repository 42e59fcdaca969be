/*
 * Closed set of navigation commands that AuthActivity carries out when its view model emits them.
 */
package mx.garsanex.account.auth

sealed class AuthActions {
    object Back : AuthActions()
    object OpenHome : AuthActions()
    object OpenHomeOnResult : AuthActions()
    object OpenAccount : AuthActions()
    object OpenZipCode : AuthActions()
    object Close : AuthActions()
}
