/*
 * Renders the about page as a column driven entirely by an AboutConfigRules value: a brand logo
 * whose drawable comes from the rules, the installed app version read from the package manager,
 * and a legal address text shown only when the rules ask for it. The preview wraps the screen in
 * the app theme and feeds it sample rules from a preview parameter provider, so one preview is
 * drawn per provided rule set.
 */
package mx.garsanex.account.user.settings.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.account.R
import mx.garsanex.compose.JustoTheme
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.styling.R as StylingR

@Composable
fun AboutScreen(
    aboutConfigRules: AboutConfigRules,
    modifier: Modifier = Modifier
) {
    // Filling both width and height while using SpaceEvenly spreads the two or three children with
    // equal gaps over the whole screen height instead of stacking them at the top.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(dimensionResource(id = StylingR.dimen.space_16)),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = aboutConfigRules.brandLogo
            ),
            contentDescription = "brandLogo",
            modifier = Modifier.size(
                width = dimensionResource(id = StylingR.dimen.space_120),
                height = dimensionResource(id = StylingR.dimen.space_40)
            )
        )
        Text(
            text = stringResource(
                R.string.about_version,
                LocalContext.current.let {
                    // Flags of 0 read only basic info for this app's own package; versionName can
                    // be null, so orEmpty passes an empty string into the format rather than the
                    // text "null".
                    it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty()
                }
            ),
            style = MaterialTheme.typography.bodyMedium
        )
        // When the flag is false the text is left out entirely, so SpaceEvenly spaces just the
        // logo and version.
        if (aboutConfigRules.shouldShowLegalAddress) {
            Text(
                text = stringResource(R.string.about_legal_brazil_address),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Preview
@Composable
private fun AboutScreenPreview(
    @PreviewParameter(AboutConfigRulesPreviewParameterProvider::class)
    aboutConfigRules: AboutConfigRules
) = JustoTheme {
    // The modifier is left at its default, so the preview shows the screen's own fill and padding.
    AboutScreen(
        aboutConfigRules = aboutConfigRules
    )
}
