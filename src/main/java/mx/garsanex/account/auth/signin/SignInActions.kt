/*
 * Sealed set of sign-in actions, with VerificationEmail as its sole case.
 */
package mx.garsanex.account.auth.signin

sealed class SignInActions {
    object VerificationEmail : SignInActions()
}
