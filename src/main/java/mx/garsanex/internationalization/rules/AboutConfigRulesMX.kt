/*
 * Mexico's About settings: hides the legal address and uses Mexico-specific title and summary
 * strings with the logo Brazil also uses.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class AboutConfigRulesMX(
    override val shouldShowLegalAddress: Boolean = false,
    override val brandLogo: Int = R.drawable.logo_justo,
    override val titleAbout: Int = R.string.mx_title_about,
    override val summaryAbout: Int = R.string.mx_summary_about,
) : AboutConfigRules
