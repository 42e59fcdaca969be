/*
 * Draws the header title as either one line of text or an icon drawable, picked by the title
 * variant, plus a themed preview of the text form.
 */
package mx.garsanex.compose.header.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.iconDrawable.IconDrawable

@Composable
fun AppHeaderTitle(
    appHeaderTitleUi: AppHeaderTitleUi,
    modifier: Modifier = Modifier
) {
    // Each variant of the sealed title type has its own branch here, so a new variant needs a
    // branch added.
    when (appHeaderTitleUi) {
        is AppHeaderTitleUi.Text -> Text(
            modifier = modifier,
            text = appHeaderTitleUi.title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.headlineSmall
        )

        is AppHeaderTitleUi.Image -> IconDrawable(
            modifier = modifier,
            iconRes = appHeaderTitleUi.asset
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun AppHeaderTitlePreview() {
    JustoTheme {
        AppHeaderTitle(
            modifier = Modifier,
            appHeaderTitleUi = givenAppHeaderTitleTextUi()
        )
    }
}
