/*
 * Checks sign-in credentials in a fixed order and reports the first failure as a flag plus its
 * exception.
 */
package mx.garsanex.account.auth.signin

import javax.inject.Inject
import mx.garsanex.core.extensions.isValidEmail
import mx.garsanex.storage.account.auth.domain.UserCredentials

class SignInExceptionHandler @Inject constructor() {


    fun areInvalidUserCredentials(userCredentials: UserCredentials): Pair<Boolean, SignInException> {
        return when {
            // Email is checked first, so when both fields are bad only SignInException.Email is
            // returned.
            userCredentials.email.isBlank() ||
                    !userCredentials.email.isValidEmail() -> Pair(true, SignInException.Email())

            // For example, password "abcd" has length 4, below the minimum of 5, so it yields
            // SignInException.Password.
            userCredentials.password.isBlank() ||
                    userCredentials.password.length < MIN_CHARACTERS_PASSWORD -> Pair(true, SignInException.Password())

            else -> Pair(false, NoValidationNeeded)
        }
    }

    companion object {
        const val MIN_CHARACTERS_PASSWORD = 5
    }
}
