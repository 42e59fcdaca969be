/*
 * Peru's default sign-up form rules, which createSignUpConfigRules returns for Country.Peru.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * Any field can be overridden per instance; countryCode holds a string resource id, and
 * phoneLength is 9 through PE_PHONE_NUMBER_LENGTH.
 */
internal data class SignUpConfigRulesPE(
    override val shouldShowDateOfBirth: Boolean = false,
    override val shouldShowCPF: Boolean = false,
    override val shouldShowDNI: Boolean = true,
    override val shouldShowAgeOfConsent: Boolean = true,
    override val shouldShowReceiveNewsAndOffers: Boolean = false,
    override val shouldShowZipCode: Boolean = false,
    override val shouldShowDistrict: Boolean = true,
    override val zipCodeLength: Int = 5,
    override val countryCode: Int = R.string.phone_pe_code,
    override val phoneLength: Int = PE_PHONE_NUMBER_LENGTH
) : SignUpConfigRules
