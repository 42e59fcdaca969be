/*
 * Validates edit-account fields. A failure yields true plus the matching exception; otherwise it
 * yields false with NoValidationNeeded.
 */
package mx.garsanex.account.user.edit

import javax.inject.Inject

import mx.garsanex.core.exceptions.NoValidationNeeded
import mx.garsanex.core.extensions.regexMatches

class EditAccountExceptionHandler @Inject constructor(){

    fun isValidEditAccountData(birthdate: String, cpf: String): Pair<Boolean, Exception> = when {
        // CPF must look like 123.456.789-01 and is checked before birthdate, so only the CPF error
        // appears when both fail.
        !"^\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}$".regexMatches(cpf) -> true to EditAccountException.CPF()
        birthdate.isBlank() -> true to EditAccountException.BirthDate()
        else -> false to NoValidationNeeded
    }

    fun isValidEditAccountData(dni: String): Pair<Boolean, Exception> = when {
        !"\\d{8}".regexMatches(dni) -> true to EditAccountException.DNI()
        else -> false to NoValidationNeeded
    }


}
