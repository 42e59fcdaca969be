/*
 * Holds the code and phone strings that the phone validation rules check.
 */
package mx.garsanex.account.auth.signup.verification.phone

data class SignUpPhoneRegister(val code: String, val phone: String)
