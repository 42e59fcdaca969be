/*
 * Chooses an ordered rule list by country and passes it, with the credentials, to
 * SignUpFormValidation.validator, whose SignUpException or null is returned as is. Form sign-up
 * checks names, e-mail, country-specific fields and password; social sign-up checks only the
 * consents. The lists are built once per handler instance.
 */
package mx.garsanex.account.auth.signup

import javax.inject.Inject

import mx.garsanex.internationalization.rules.Country
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials

class SignUpExceptionHandler @Inject constructor() {

    /**
     * Shared by every country's form list, so editing it changes the password checks for Mexico,
     * Brazil and Peru together.
     */
    private val passwordRules = listOf(
        SignUpFormValidation.validMinPassword,
        SignUpFormValidation.validUppercasePassword,
        SignUpFormValidation.validLowercasePassword,
        SignUpFormValidation.validNumberPassword
    )

    /**
     * Each country list follows the order of its form fields; consent and terms come last.
     */
    private val signUpRulesMx = listOf(
        SignUpFormValidation.validFirstName,
        SignUpFormValidation.validLastName,
        SignUpFormValidation.validEmail,
        SignUpFormValidation.mxValidZipCode
    ) + passwordRules + listOf(
        SignUpFormValidation.validAgeOfConsent,
        SignUpFormValidation.validTermsAndConditions
    )
    /**
     * Brazil adds birth date and CPF, uses its own zip-code rule and has no age-of-consent rule.
     */
    private val signUpRulesBr = listOf(
        SignUpFormValidation.validFirstName,
        SignUpFormValidation.validLastName,
        SignUpFormValidation.validEmail,
        SignUpFormValidation.validBirthDate,
        SignUpFormValidation.validCPF,
        SignUpFormValidation.brValidZipCode
    ) + passwordRules + listOf(
        SignUpFormValidation.validTermsAndConditions
    )
    /**
     * Peru checks DNI and a district in place of a zip code.
     */
    private val signUpRulesPe = listOf(
        SignUpFormValidation.validFirstName,
        SignUpFormValidation.validLastName,
        SignUpFormValidation.validEmail,
        SignUpFormValidation.validDNI,
        SignUpFormValidation.peValidDistrict
    ) + passwordRules + listOf(
        SignUpFormValidation.validAgeOfConsent,
        SignUpFormValidation.validTermsAndConditions
    )

    /**
     * Name, e-mail and password come from the social provider, so only the consents are checked.
     */
    private val socialRulesMx = listOf(
        SignUpFormValidation.validAgeOfConsent,
        SignUpFormValidation.validTermsAndConditions
    )
    private val socialRulesBr = listOf(
        SignUpFormValidation.validTermsAndConditions
    )
    /**
     * The same list object as Mexico's, so Peru checks age of consent and then terms.
     */
    private val socialRulesPe = socialRulesMx

    /**
     * The when has no else branch, so adding a Country value will not compile until a rule list is
     * chosen here.
     */
    fun areInvalidUserRegisterCredentials(
        country: Country,
        userRegisterCredentials: UserRegisterCredentials
    ): SignUpException? = SignUpFormValidation.validator(
        userRegisterCredentials,
        when (country) {
            Country.Mexico -> signUpRulesMx
            Country.Brazil -> signUpRulesBr
            Country.Peru -> signUpRulesPe
        }
    )

    /**
     * Same country lookup as the form check, but uses the consent-only social lists.
     */
    fun areInvalidUserSocialCredentials(
        country: Country,
        userRegisterCredentials: UserRegisterCredentials
    ): SignUpException? = SignUpFormValidation.validator(
        userRegisterCredentials,
        when (country) {
            Country.Mexico -> socialRulesMx
            Country.Brazil -> socialRulesBr
            Country.Peru -> socialRulesPe
        }
    )
}
