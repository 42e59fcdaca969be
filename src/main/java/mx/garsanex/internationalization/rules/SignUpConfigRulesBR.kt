/*
 * Supplies sign-up form defaults through SignUpConfigRules: CPF, date of birth, news opt-in and
 * zip code are shown, with a zip code length of 9 and a phone length of 11.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * countryCode holds an Android string resource ID, not the code itself, so it must be resolved
 * through resources before display.
 */
internal data class SignUpConfigRulesBR(
    override val shouldShowDateOfBirth: Boolean = true,
    override val shouldShowCPF: Boolean = true,
    override val shouldShowDNI: Boolean = false,
    override val shouldShowAgeOfConsent: Boolean = false,
    override val shouldShowReceiveNewsAndOffers: Boolean = true,
    override val shouldShowZipCode: Boolean = true,
    override val shouldShowDistrict: Boolean = false,
    override val zipCodeLength: Int = 9,
    override val countryCode: Int = R.string.phone_br_code,
    override val phoneLength: Int = 11,
) : SignUpConfigRules
