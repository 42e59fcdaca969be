/*
 * Maps each Country to a new checkout rules object; the when has no else, so a new enum constant
 * fails to compile until mapped.
 */
@file:JvmName("CheckoutConfigurationRulesKt")

package mx.garsanex.internationalization.rules

fun createCheckoutConfigRuleRules(country: Country): CheckoutConfigRules = when (country) {
    Country.Mexico -> CheckoutConfigRulesMX()
    Country.Brazil -> CheckoutConfigRulesBR()
    Country.Peru -> CheckoutConfigRulesPE()
}
