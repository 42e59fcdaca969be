/*
 * Supplies sample AboutConfigRules built for several countries, so Compose previews of the About
 * screen can render once per country's configuration.
 */
package mx.garsanex.account.user.settings.about

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.createAboutConfigRules

class AboutConfigRulesPreviewParameterProvider : PreviewParameterProvider<AboutConfigRules> {
    /**
     * Each value produces one preview variant, in the listed order: Mexico, Brazil, then Peru.
     */
    override val values: Sequence<AboutConfigRules> = sequenceOf(
        createAboutConfigRules(Country.Mexico),
        createAboutConfigRules(Country.Brazil),
        createAboutConfigRules(Country.Peru),
    )
}
