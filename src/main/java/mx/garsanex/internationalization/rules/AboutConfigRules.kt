/*
 * Per-country About settings: legal-address visibility plus drawable and string resource IDs for
 * logo, title and summary.
 */
package mx.garsanex.internationalization.rules

interface AboutConfigRules {
    val shouldShowLegalAddress: Boolean
    val brandLogo: Int
    val titleAbout: Int
    val summaryAbout: Int
}
