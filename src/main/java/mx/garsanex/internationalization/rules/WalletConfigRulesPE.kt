/*
 * Peru's wallet description, loyalty logo, balance history header and help page, given as
 * overridable constructor defaults implementing WalletConfigRules.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class WalletConfigRulesPE(
    override val descriptionRes: Int = R.string.pe_wallet_description,
    override val logoClubJustoRes: Int = R.drawable.ic_pe_club_fresh,
    override val walletTransactionsHeader: Int = R.string.pe_justo_balance_history,
    override val faqsUrl: String = PE_DEFAULT_FAQS_URL
): WalletConfigRules
