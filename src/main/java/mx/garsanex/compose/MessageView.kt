/*
 * Renders a full-width card with an icon and a localized text message in one vertically centered
 * row, using the styling module's space_8 dimension for both the inner padding and the gap. The
 * preview draws it inside the app theme with the default icon.
 */
package mx.garsanex.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Default unique message view widget.
 *
 * @param description   the message to show
 * @param modifier      the layout modifier
 * @param icon          the [DrawableRes] to show
 */
@Composable
fun MessageView(
    @StringRes description: Int,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = mx.garsanex.styling.R.drawable.ic_certificate
) {
    // The caller's modifier is applied first and fillMaxWidth is chained after it, so the card
    // always spans the available width.
    Card(modifier.fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(dimensionResource(mx.garsanex.styling.R.dimen.space_8))
        ) {
            // A null content description makes accessibility services skip the icon, leaving the
            // text to carry the message.
            Image(painter = painterResource(icon), contentDescription = null)
            // The gap between icon and text reuses the same space_8 value as the row padding.
            Spacer(modifier = Modifier.size(dimensionResource(mx.garsanex.styling.R.dimen.space_8)))
            Text(
                text = stringResource(description),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@LocalePreviews
@Composable
fun MessageViewPreview() {
    JustoTheme {
        // Only the description is passed, so the preview shows the default ic_certificate icon.
        MessageView(R.string.last_version)
    }
}
