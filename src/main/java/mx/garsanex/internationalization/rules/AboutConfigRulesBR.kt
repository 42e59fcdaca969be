/*
 * Brazil's About settings: shows the legal address and uses Brazil-specific title and summary
 * strings with the logo Mexico also uses.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class AboutConfigRulesBR(
    override val shouldShowLegalAddress: Boolean = true,
    override val brandLogo: Int = R.drawable.logo_justo,
    override val titleAbout: Int = R.string.br_title_about,
    override val summaryAbout: Int = R.string.br_summary_about,
) : AboutConfigRules
