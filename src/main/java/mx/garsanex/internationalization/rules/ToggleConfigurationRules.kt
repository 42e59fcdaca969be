@file:JvmName("ToggleConfigRulesKt")

package mx.garsanex.internationalization.rules

/**
 * This is how we can set up specific rules for a specific module, calling the global
 * function createToggleConfigRules passing an argument to it that will
 * specify the country from which we want to get the configuration rules.
 * */

fun createToggleConfigRules(country: Country): ToggleConfigRules {
    // Because of the JvmName annotation, Java calls this as
    // ToggleConfigRulesKt.createToggleConfigRules; it returns a new instance each call.
    return when(country) {
        Country.Mexico -> ToggleConfigRulesMX()
        Country.Brazil -> ToggleConfigRulesBR()
        Country.Peru -> ToggleConfigRulesPE()
    }
}
