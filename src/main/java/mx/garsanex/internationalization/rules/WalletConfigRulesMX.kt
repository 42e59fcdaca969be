/*
 * Mexico's wallet description, loyalty logo, balance history header and help page, given as
 * overridable constructor defaults implementing WalletConfigRules.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class WalletConfigRulesMX(
    override val descriptionRes: Int = R.string.mx_wallet_description,
    override val logoClubJustoRes: Int = R.drawable.ic_mx_loyalty_club,
    override val walletTransactionsHeader: Int = R.string.mx_garsanex_balance_history,
    override val faqsUrl: String = MX_DEFAULT_FAQS_URL
): WalletConfigRules
