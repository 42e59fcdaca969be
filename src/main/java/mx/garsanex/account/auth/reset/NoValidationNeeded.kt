/*
 * A single shared ChangePasswordException instance carrying no data of its own.
 */
package mx.garsanex.account.auth.reset

object NoValidationNeeded : ChangePasswordException()
