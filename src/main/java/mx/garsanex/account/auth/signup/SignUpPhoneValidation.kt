/*
 * Checks a phone registration made of a dialling code and a number, and returns a
 * VerificationPhoneException when a check fails or null when it passes. Each country rule fixes an
 * exact digit count, and Regex.matches must match the whole string. For example, "+52" and "+123"
 * pass the code rule, while "+1234" and "52" fail it.
 */
package mx.garsanex.account.auth.signup

import mx.garsanex.account.auth.signup.verification.phone.SignUpPhoneRegister
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneException

class SignUpPhoneValidation(val validate: (SignUpPhoneRegister) -> VerificationPhoneException?) {

  companion object {

    val validPhoneCode =
      SignUpPhoneValidation { register ->
        if (!Regex("\\+\\d{1,3}").matches(register.code)) VerificationPhoneException.PhoneCode() else null
      }

    val validPhoneMx = SignUpPhoneValidation { register ->
      if (!Regex("\\d{10}").matches(register.phone)) VerificationPhoneException.Phone() else null
    }

    val validPhoneBr = SignUpPhoneValidation { register ->
      if (!Regex("\\d{11}").matches(register.phone)) VerificationPhoneException.Phone() else null
    }

    val validPhonePe = SignUpPhoneValidation { register ->
      if (!Regex("\\d{9}").matches(register.phone)) VerificationPhoneException.Phone() else null
    }

    // Runs every validation and returns the first failure, or null when all pass.
    fun validator(
      signUpPhoneRegister: SignUpPhoneRegister,
      signUpPhoneValidations: List<SignUpPhoneValidation>,
    ): VerificationPhoneException? {
      // Every validation in the list runs, even after one fails, and firstOrNull still returns the
      // earliest failure in list order.
      val exceptions = signUpPhoneValidations.mapNotNull { it.validate(signUpPhoneRegister) }
      return exceptions.firstOrNull()
    }
  }
}
