/*
 * Holds Brazil's account rules as constructor defaults, so calling AccountConfigRulesBR() with no
 * arguments gives the Brazilian setup.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * Unlike the Mexican defaults, these turn on the required-account-info dialog, promo regulation
 * and the CPF request.
 */
data class AccountConfigRulesBR(
    override val shouldShowRequiredAccountInfoDialog: Boolean = true,
    override val shouldPaymentMethods: Boolean = true,
    override val shouldShowPromosRegulation: Boolean = true,
    override val shouldRequestCPF: Boolean = true,
    override val shouldRequestDNI: Boolean = false,
    override val logoClubJustoRes: Int = R.drawable.ic_br_loyalty_club,
    override val walletBalanceText: Int = R.string.br_wallet_balance
) : AccountConfigRules
