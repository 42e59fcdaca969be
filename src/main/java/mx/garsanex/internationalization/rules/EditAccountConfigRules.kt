package mx.garsanex.internationalization.rules

/**
 * Edit user account rules
 */
interface EditAccountConfigRules {
	/**
	 * Whether the CPF field is shown
	 */
	val shouldShowCPF: Boolean

	val shouldShowDateOfBirth: Boolean

	val shouldShowReceiveNewsAndOffers: Boolean

	val shouldShowEditAccountButton: Boolean

	/**
	 * Whether the DNI field is shown. PE rules enable it; BR and MX do not.
	 */
	val shouldShowDNI: Boolean
}
