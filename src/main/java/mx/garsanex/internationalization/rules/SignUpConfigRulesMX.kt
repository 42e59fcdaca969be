/*
 * Supplies sign-up form defaults through SignUpConfigRules: only age of consent and zip code are
 * shown, with a zip code length of 5 and a phone length of 10.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * Each default can be overridden in the constructor, and data class equality compares all ten
 * values.
 */
internal data class SignUpConfigRulesMX(
    override val shouldShowDateOfBirth: Boolean = false,
    override val shouldShowCPF: Boolean = false,
    override val shouldShowDNI: Boolean = false,
    override val shouldShowAgeOfConsent: Boolean = true,
    override val shouldShowReceiveNewsAndOffers: Boolean = false,
    override val shouldShowZipCode: Boolean = true,
    override val shouldShowDistrict: Boolean = false,
    override val zipCodeLength: Int = 5,
    override val countryCode: Int = R.string.phone_mx_code,
    override val phoneLength: Int = 10,
) : SignUpConfigRules
