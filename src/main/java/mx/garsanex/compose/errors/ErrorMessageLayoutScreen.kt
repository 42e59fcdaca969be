/*
 * Draws a full-size error screen as a composable: an illustration, a title, a centered description
 * and an optional retry button stacked in a centered column, plus a themed preview. The caller
 * supplies the content, and the nullable retry listener alone decides whether the button appears.
 */
package mx.garsanex.compose.errors

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.ButtonGeneral
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space20
import mx.garsanex.compose.space40

@Composable
fun ErrorMessageLayoutScreen(
    @DrawableRes iconResource: Int,
    title: String,
    description: String,
    @StringRes textButtonResource: Int,
    retryOnClickListener: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, then 16 padding, so fillMaxSize fills the
    // space left inside that padding.
    Column(
        modifier = modifier
            .padding(space16)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null content description, accessibility services skip the image, leaving the
        // title and description to carry the message.
        Image(
            painter = painterResource(iconResource),
            contentDescription = null
        )

        Text(text = title, modifier = Modifier.padding(top = space40),
            style = MaterialTheme.typography.headlineSmall)

        // Vertical padding adds space20 both above and below, spacing the description from the
        // title and from the button.
        Text(text = description, modifier = Modifier.padding(vertical = space20),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge)

        // The retry button is only shown when a listener is given
        if (retryOnClickListener != null) {
            // The button text is passed on as a resource id, so textButtonResource is ignored
            // whenever the listener is null.
            ButtonGeneral(
                textButton = textButtonResource,
                containerColor = neutral00,
                textColor = justo100,
                onClickListener = retryOnClickListener,
            )

        }
    }
}

@WhiteBackgroundPreview
@Composable
fun ErrorMessageLayoutScreenPreview() {
    JustoTheme {
        // Title and description are resolved with stringResource here because the screen takes
        // plain strings but a string id for the button.
        ErrorMessageLayoutScreen(
            iconResource = R.drawable.ill_device_access_server_settings,
            title = stringResource(R.string.uso_v1_offline_title),
            description = stringResource(R.string.uso_v1_offline_description),
            textButtonResource = R.string.switches_retry,
            retryOnClickListener = {}, // Retry has no effect.
        )
    }
}
