/*
 * Checks change-password credentials against an ordered rule list. It returns an UpdatePassword
 * error, or null when every rule passes.
 */
package mx.garsanex.account.user.edit.password

import javax.inject.Inject

import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials

class UpdatePasswordExceptionHandler @Inject constructor() {
    /**
     * The mismatch check comes first, so its error is the one returned when several rules fail.
     */
    private val updatePasswordRules = listOf(
        UpdatePasswordFormValidation.confirmPassword,
        UpdatePasswordFormValidation.validMinPassword,
        UpdatePasswordFormValidation.validUppercasePassword,
        UpdatePasswordFormValidation.validLowercasePassword,
        UpdatePasswordFormValidation.validNumberPassword
    )

    fun areInvalidChangePasswordCredentials(changePasswordCredentials: ChangePasswordCredentials): UpdatePassword? =
        UpdatePasswordFormValidation.validator(changePasswordCredentials, updatePasswordRules)

}
