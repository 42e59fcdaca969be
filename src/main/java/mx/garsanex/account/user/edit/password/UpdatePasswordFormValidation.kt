/*
 * Each password rule is a function from credentials to an UpdatePassword error, or null when the
 * rule passes. The companion defines the rules, and validator runs a given list of them.
 */
package mx.garsanex.account.user.edit.password

import mx.garsanex.core.extensions.regexMatches
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials

class UpdatePasswordFormValidation(
    val validate: (ChangePasswordCredentials) -> UpdatePassword?
) {
    companion object {
        val confirmPassword = UpdatePasswordFormValidation {
            if (it.confirmNewPassword != it.newPassword) UpdatePassword() else null
        }

        /**
         * The length and character-class rules read only confirmNewPassword, which confirmPassword
         * compares to newPassword.
         */
        val validMinPassword = UpdatePasswordFormValidation {
            if (it.confirmNewPassword.length < 8) UpdatePassword() else null
        }

        val validUppercasePassword = UpdatePasswordFormValidation {
            if (!".*[A-Z].*".regexMatches(it.confirmNewPassword)) UpdatePassword() else null
        }

        val validLowercasePassword = UpdatePasswordFormValidation {
            if (!".*[a-z].*".regexMatches(it.confirmNewPassword)) UpdatePassword() else null
        }

        val validNumberPassword = UpdatePasswordFormValidation {
            if (!".*\\d.*".regexMatches(it.confirmNewPassword)) UpdatePassword() else null
        }

        /**
         * mapNotNull runs every rule before firstOrNull picks one. For example, "abc" entered
         * twice fails length, uppercase and number, and the length error is returned because it
         * comes first in the list.
         */
        fun validator(
            changePasswordCredentials: ChangePasswordCredentials,
            updatePasswordFormValidations: List<UpdatePasswordFormValidation>
        ): UpdatePassword? = updatePasswordFormValidations.mapNotNull {
            it.validate(changePasswordCredentials)
        }.firstOrNull()
    }
}
