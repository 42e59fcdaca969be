/*
 * Per-country wallet rules: three Int values and a FAQs URL string.
 */
package mx.garsanex.internationalization.rules

interface WalletConfigRules {

    val descriptionRes: Int

    val logoClubJustoRes: Int

    val walletTransactionsHeader: Int

    val faqsUrl: String
}
