/*
 * Brazil edit-account rules default to showing CPF, date of birth, the news opt-in and the edit
 * button, and to hiding DNI.
 */
package mx.garsanex.internationalization.rules

internal data class EditAccountConfigRulesBR(
	override val shouldShowCPF: Boolean = true,
	override val shouldShowDateOfBirth: Boolean = true,
	override val shouldShowReceiveNewsAndOffers: Boolean = true,
	override val shouldShowEditAccountButton: Boolean = true,
	override val shouldShowDNI: Boolean = false
): EditAccountConfigRules
