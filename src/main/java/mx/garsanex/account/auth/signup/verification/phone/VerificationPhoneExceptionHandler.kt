/*
 * Validates a sign-up phone entry against a rule list chosen by country. isInvalidPhone picks the
 * list for the given Country and passes it, with the register, to SignUpPhoneValidation.validator.
 * It returns the validator's nullable VerificationPhoneException unchanged.
 */
package mx.garsanex.account.auth.signup.verification.phone

import javax.inject.Inject

import mx.garsanex.account.auth.signup.SignUpPhoneValidation
import mx.garsanex.internationalization.rules.Country

class VerificationPhoneExceptionHandler @Inject constructor() {

    /**
     * The three country lists all share validPhoneCode and differ only in their number rule.
     */
    private val signUpPhoneRulesMx = listOf(
        SignUpPhoneValidation.validPhoneCode,
        SignUpPhoneValidation.validPhoneMx
    )
    private val signUpPhoneRulesBr = listOf(
        SignUpPhoneValidation.validPhoneCode,
        SignUpPhoneValidation.validPhoneBr
    )
    private val signUpPhoneRulesPe = listOf(
        SignUpPhoneValidation.validPhoneCode,
        SignUpPhoneValidation.validPhonePe
    )

    fun isInvalidPhone(
        country: Country,
        signUpPhoneRegister: SignUpPhoneRegister
    ): VerificationPhoneException? =
        SignUpPhoneValidation.validator(signUpPhoneRegister, getSignUpPhoneRules(country))

    /**
     * This when has no else branch, so the compiler requires a branch for every Country value.
     */
    private fun getSignUpPhoneRules(country: Country): List<SignUpPhoneValidation> = when (country) {
        Country.Mexico -> signUpPhoneRulesMx
        Country.Brazil -> signUpPhoneRulesBr
        Country.Peru -> signUpPhoneRulesPe
    }
}
