/*
 * Peru's account settings: shows the required-info dialog, asks for DNI rather than CPF, hides
 * payment methods and promos regulation, and supplies Peru-specific club logo and wallet-balance
 * string resources.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

data class AccountConfigRulePE(
    override val shouldShowRequiredAccountInfoDialog: Boolean = true,
    override val shouldPaymentMethods: Boolean = false,
    override val shouldShowPromosRegulation: Boolean = false,
    override val shouldRequestCPF: Boolean = false,
    override val shouldRequestDNI: Boolean = true,
    override val logoClubJustoRes: Int = R.drawable.ic_pe_club_fresh,
    override val walletBalanceText: Int = R.string.pe_wallet_balance
) : AccountConfigRules
