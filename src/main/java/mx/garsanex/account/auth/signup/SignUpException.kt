/*
 * Defines the failures a sign-up check can report, one subclass per form field or consent. Each
 * subclass holds a string resource id, and SignUpFormValidation.validator returns one of them
 * through SignUpExceptionHandler.
 */
package mx.garsanex.account.auth.signup

import mx.garsanex.account.R

/**
 * Each variant carries a string resource id with its own default message.
 */
sealed class SignUpException : Exception() {
    class Name(val error: Int = R.string.error_invalid_first_name) : SignUpException()
    class LastName(val error: Int = R.string.error_invalid_last_name) : SignUpException()
    class BirthDate(val error: Int = R.string.error_invalid_birth_date) : SignUpException()
    class Email(val error: Int = R.string.error_invalid_email) : SignUpException()
    class CPF(val error: Int = R.string.error_invalid_cpf) : SignUpException()
    class DNI(val error: Int = R.string.error_invalid_dni) : SignUpException()
    class ZipCode(val error: Int = R.string.error_invalid_zip_code) : SignUpException()
    /**
     * Unlike the other defaults, this one is a prompt to pick a district rather than an
     * invalid-value message; callers may pass any other id.
     */
    class District(val error: Int = R.string.select_district) : SignUpException()
    class Password(val error: Int = R.string.error_invalid_password) : SignUpException()
    class AgeOfConsent(val error: Int = R.string.error_age_of_consent) : SignUpException()
    class TermsAndConditions(val error: Int = R.string.error_accept_terms) : SignUpException()
}
