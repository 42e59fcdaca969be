/*
 * Sealed set of edit-account validation failures. Each carries a string resource id for its
 * message, with a default per subtype.
 */
package mx.garsanex.account.user.edit

import androidx.annotation.StringRes

import mx.garsanex.account.R

sealed class EditAccountException : Exception() {
    class CPF(@StringRes val error: Int = R.string.error_invalid_cpf): EditAccountException()
    class BirthDate(@StringRes val error: Int = R.string.error_invalid_birth_date): EditAccountException()
    class DNI(@StringRes val error: Int = R.string.error_invalid_dni): EditAccountException()
}
