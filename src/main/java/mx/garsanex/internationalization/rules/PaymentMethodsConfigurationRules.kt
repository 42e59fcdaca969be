/*
 * Maps each Country to its payment-method rules; because the when has no else, every new country
 * needs its own branch.
 */
package mx.garsanex.internationalization.rules

fun createPaymentMethodsConfigRules(country: Country): PaymentMethodsConfigRules {
    return when (country) {
        Country.Mexico -> PaymentMethodsConfigRulesMX()
        Country.Brazil -> PaymentMethodsConfigRulesBR()
        Country.Peru -> PaymentMethodsConfigRulesPE()
    }
}
