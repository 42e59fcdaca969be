/*
 * Mexico edit-account rules default every flag to false, which hides all optional fields and the
 * edit button unless a caller overrides a flag.
 */
package mx.garsanex.internationalization.rules

internal data class EditAccountConfigRulesMX(
	override val shouldShowCPF: Boolean = false,
	override val shouldShowDateOfBirth: Boolean = false,
	override val shouldShowReceiveNewsAndOffers: Boolean = false,
	override val shouldShowEditAccountButton: Boolean = false,
	override val shouldShowDNI: Boolean = false
): EditAccountConfigRules
