/*
 * Brazil's wallet description, loyalty logo, balance history header and help page, given as
 * overridable constructor defaults implementing WalletConfigRules.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class WalletConfigRulesBR(
    override val descriptionRes: Int = R.string.br_wallet_description,
    override val logoClubJustoRes: Int = R.drawable.ic_br_loyalty_club,
    override val walletTransactionsHeader: Int = R.string.br_justo_balance_history,
    override val faqsUrl: String = BR_DEFAULT_FAQS_URL
): WalletConfigRules
