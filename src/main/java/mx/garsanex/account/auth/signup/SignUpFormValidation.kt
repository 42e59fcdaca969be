/*
 * Defines reusable sign-up form rules, each wrapping a function that inspects
 * UserRegisterCredentials and returns a SignUpException on failure or null on success. The rules
 * live as companion values, so callers build a list, such as shared name and password rules plus
 * country-specific zip code or id rules, and pass it to validator. Because validator stops at the
 * first failure, the order of that list decides which error the user sees.
 */
package mx.garsanex.account.auth.signup

import mx.garsanex.core.extensions.isValidEmail
import mx.garsanex.core.extensions.regexMatches
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials

class SignUpFormValidation(val validate: (UserRegisterCredentials) -> SignUpException?) {

  companion object {

    private const val MIN_CHARACTERS_NAMES = 3

    /**
     * A value such as "Al" fails because its length 2 is below 3, and "   " passes the length test
     * but fails isBlank.
     */
    val validFirstName =
      SignUpFormValidation { register ->
        if (register.firstName.isBlank() || register.firstName.length < MIN_CHARACTERS_NAMES) {
          SignUpException.Name()
        } else {
          null
        }
      }

    val validLastName =
      SignUpFormValidation { register ->
        if (register.lastName.isBlank() || register.lastName.length < MIN_CHARACTERS_NAMES) {
          SignUpException.LastName()
        } else {
          null
        }
      }

    val validBirthDate =
      SignUpFormValidation { register ->
        if (register.birthDate.isBlank()) SignUpException.BirthDate() else null
      }


    /**
     * The blank test comes first, and || short-circuits, so isValidEmail runs only on non-blank
     * input.
     */
    val validEmail = SignUpFormValidation { register ->
      if (register.email.isBlank() || !register.email.isValidEmail()) SignUpException.Email() else null
    }


    /**
     * The pattern is anchored and requires the dotted form, so "123.456.789-09" passes while the
     * bare digits "12345678909" fail.
     */
    val validCPF = SignUpFormValidation { register ->
      if (!"^\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}\$".regexMatches(register.fiscalId)) SignUpException.CPF() else null
    }

    val mxValidZipCode = SignUpFormValidation { register ->
      if (!"\\d{5}".regexMatches(register.zipCode)) SignUpException.ZipCode() else null
    }

    val brValidZipCode = SignUpFormValidation { register ->
      if (!"\\d{5}-\\d{3}".regexMatches(register.zipCode)) SignUpException.ZipCode() else null
    }

    val peValidDistrict = SignUpFormValidation { register ->
      if (!"\\d{5}".regexMatches(register.district)) SignUpException.District() else null
    }

    /**
     * The four password rules all return the same Password exception, so the caller cannot tell
     * which requirement failed.
     */
    val validMinPassword = SignUpFormValidation { register ->
      if (register.password.isBlank() || register.password.length < 8) SignUpException.Password() else null
    }

    val validUppercasePassword = SignUpFormValidation { register ->
      if (!".*[A-Z].*".regexMatches(register.password)) SignUpException.Password() else null
    }

    val validLowercasePassword = SignUpFormValidation { register ->
      if (!".*[a-z].*".regexMatches(register.password)) SignUpException.Password() else null
    }

    val validNumberPassword = SignUpFormValidation { register ->
      if (!".*\\d.*".regexMatches(register.password)) SignUpException.Password() else null
    }

    val validAgeOfConsent = SignUpFormValidation { user ->
      if (!user.ageOfConsent) SignUpException.AgeOfConsent() else null
    }

    val validTermsAndConditions = SignUpFormValidation { user ->
      if (!user.acceptTermsAndConditions) SignUpException.TermsAndConditions() else null
    }

    val validDNI =
      SignUpFormValidation { register -> if (!"\\d{8}".regexMatches(register.dni)) SignUpException.DNI() else null }


    // Returns the first failing validation's exception, or null when all pass.
    fun validator(
      userRegisterCredentials: UserRegisterCredentials,
      signUpFormValidations: List<SignUpFormValidation>,
    ): SignUpException? {
      // The return inside forEach exits validator itself, so the validations after the first
      // failure are never run.
      signUpFormValidations.forEach {
        val result = it.validate(userRegisterCredentials)
        if (result != null) return result
      }
      return null
    }
  }
}
