/*
 * Pairs two URL strings with LoyaltyConfigurationRules; the confirmation screen uses only the
 * rules part.
 */
package mx.garsanex.account.user.loyalty.form

import mx.garsanex.internationalization.rules.LoyaltyConfigurationRules

data class LoyaltyFormConfigRulesUiModel(
    val termsAndConditionsUrl : String,
    val privacyAdviceUrl : String,
    val loyaltyConfigurationRules : LoyaltyConfigurationRules
)
