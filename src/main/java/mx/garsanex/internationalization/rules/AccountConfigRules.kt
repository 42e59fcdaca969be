/*
 * Per-country account switches (which dialog, sections and CPF or DNI request apply) plus
 * club-logo and wallet-text resource IDs.
 */
package mx.garsanex.internationalization.rules

interface AccountConfigRules {
    val shouldShowRequiredAccountInfoDialog: Boolean
    val shouldPaymentMethods: Boolean
    val shouldShowPromosRegulation: Boolean
    val shouldRequestCPF: Boolean
    val shouldRequestDNI: Boolean
    val logoClubJustoRes: Int
    val walletBalanceText: Int
}
