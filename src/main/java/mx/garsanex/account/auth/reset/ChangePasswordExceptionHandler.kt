/*
 * Checks change-password credentials in a fixed order and returns a pair whose first value is true
 * on a failure, together with the matching exception.
 */
package mx.garsanex.account.auth.reset

import javax.inject.Inject
import kotlin.Pair
import mx.garsanex.account.auth.reset.ChangePasswordException.ConfirmPassword
import mx.garsanex.account.auth.reset.ChangePasswordException.Password
import mx.garsanex.account.auth.reset.ChangePasswordException.PasswordLength
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials

class ChangePasswordExceptionHandler @Inject constructor() {

    companion object {
        /**
         * Length counts characters, so spaces count toward it unless the whole password is blank.
         */
        const val MIN_CHARACTERS_PASSWORD = 8
    }

    fun areInvalidChangePasswordCredentials(changePasswordCredentials: ChangePasswordCredentials): Pair<Boolean, ChangePasswordException> =
        when {
            changePasswordCredentials.newPassword.isBlank() -> Pair(true, Password())
            changePasswordCredentials.newPassword.length < MIN_CHARACTERS_PASSWORD -> Pair(
                true,
                PasswordLength()
            )

            changePasswordCredentials.confirmNewPassword.isBlank() -> Pair(true, ConfirmPassword())
            changePasswordCredentials.newPassword != changePasswordCredentials.confirmNewPassword -> Pair(
                true,
                ConfirmPassword()
            )

            else -> Pair(false, NoValidationNeeded)
        }

}
