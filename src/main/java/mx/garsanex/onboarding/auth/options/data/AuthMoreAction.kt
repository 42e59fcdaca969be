/*
 * Closed set of two actions, Home and SignIn, so when-expressions over it can be exhaustive.
 */
package mx.garsanex.onboarding.auth.options.data

sealed interface AuthMoreAction {
    data object Home : AuthMoreAction

    data object SignIn : AuthMoreAction
}
