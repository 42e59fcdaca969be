/*
 * Singleton SignInException returned by SignInExceptionHandler when credentials pass validation.
 */
package mx.garsanex.account.auth.signin

object NoValidationNeeded : SignInException()
