/*
 * Maps a Country to its product rules with default values. The when expression has no else branch,
 * so a new Country does not compile until it gets a branch here.
 */
package mx.garsanex.internationalization.rules

fun createProductsConfigRules(country: Country): ProductsConfigRules {
    return when (country) {
        Country.Mexico -> ProductsConfigRulesMX()
        Country.Peru -> ProductsConfigRulesPE()
        Country.Brazil -> ProductsConfigRulesBR()
    }
}
