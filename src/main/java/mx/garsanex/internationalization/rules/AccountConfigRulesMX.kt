/*
 * Holds Mexico's account rules as constructor defaults; of the five flags, only payment methods
 * default to true.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * As a data class, a caller can use copy() to change one flag and keep the other defaults.
 */
data class AccountConfigRulesMX(
    override val shouldShowRequiredAccountInfoDialog: Boolean = false,
    override val shouldPaymentMethods: Boolean = true,
    override val shouldShowPromosRegulation: Boolean = false,
    override val shouldRequestCPF: Boolean = false,
    override val shouldRequestDNI: Boolean = false,
    override val logoClubJustoRes: Int = R.drawable.ic_mx_loyalty_club,
    override val walletBalanceText: Int = R.string.mx_wallet_balance
) : AccountConfigRules
