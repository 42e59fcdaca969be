/*
 * Builds a full-screen Compose error screen, stacked from the top-left: an error icon, a headline,
 * a body text and, optionally, a retry button. The caller controls the button through the nullable
 * `onRetry` callback, and passing null leaves it out. The preview wraps the screen in the app
 * theme with a do-nothing callback so that the button is drawn.
 */
package mx.garsanex.compose.errors

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo120
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.styling.R

@Composable
fun GenericErrorLayout(
    onRetry: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first. The 16 padding is applied before `fillMaxSize`, so the
    // content fills the space inside that padding.
    Column(
        modifier = modifier
            .padding(space16)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because the content description is null, accessibility services treat the icon as
        // decorative and skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.we_have_an_issue),
            modifier = Modifier.padding(
                top = space24
            ),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = stringResource(id = R.string.but_dont_worry),
            modifier = Modifier.padding(
                top = space16
            ),
            style = MaterialTheme.typography.bodyLarge
        )
        // The retry button is only shown when a retry action is provided
        onRetry?.let {
            // Setting the container colour to transparent leaves only the label's own colour
            // visible, so the button looks like a text link.
            Button(
                onClick = { onRetry() },
                modifier = Modifier.padding(
                    top = space24
                ),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
            ) {
                // The label fills the button's width so that centred text stays centred across the
                // whole button.
                Text(
                    text = stringResource(id = R.string.retry_tracking),
                    modifier = Modifier.fillMaxWidth(),
                    color = justo120,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun GenericErrorLayoutPreview() {
    JustoTheme {
        // A non-null lambda is passed here so that the preview also shows the retry button.
        GenericErrorLayout(
            onRetry = {}
        )
    }
}
