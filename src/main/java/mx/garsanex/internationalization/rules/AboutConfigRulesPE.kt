/*
 * Peru's About settings: hides the legal address and, unlike Mexico and Brazil, uses its own logo
 * drawable and strings.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class AboutConfigRulesPE(
    override val shouldShowLegalAddress: Boolean = false,
    override val brandLogo: Int = R.drawable.logo_freshmart,
    override val titleAbout: Int = R.string.pe_title_about,
    override val summaryAbout: Int = R.string.pe_summary_about,
) : AboutConfigRules
