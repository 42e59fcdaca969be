/*
 * Peru edit-account rules default to showing DNI, the news opt-in and the edit button, and to
 * hiding CPF and date of birth.
 */
package mx.garsanex.internationalization.rules

internal data class EditAccountConfigRulesPE(
	override val shouldShowCPF: Boolean = false,
	override val shouldShowDateOfBirth: Boolean = false,
	override val shouldShowReceiveNewsAndOffers: Boolean = true,
	override val shouldShowEditAccountButton: Boolean = true,
	override val shouldShowDNI: Boolean = true
): EditAccountConfigRules
