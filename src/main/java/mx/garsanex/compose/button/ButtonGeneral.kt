/*
 * Draws a full-width Material3 button that shows either a loading spinner or an optional icon
 * followed by a centered label. The label comes from a literal string first, falling back to a
 * string resource id. When the button is disabled, the label and spinner switch to neutral100 and
 * the container to neutral80. A preview renders the button in its loading state.
 */
package mx.garsanex.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.justo100
import mx.garsanex.compose.justo40
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.icon.AsyncIcon
import mx.garsanex.compose.space0
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R.string
import mx.garsanex.styling.extension.toast

@Composable
fun ButtonGeneral(
    textColor: Color,
    containerColor: Color,
    onClickListener: () -> Unit,
    modifier: Modifier = Modifier,
    textButton: Int? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    textStringButton: String = String.empty(),
    @DrawableRes iconResource: Int? = null,
    iconUrl: String? = null,
) {
    // The padding comes after fillMaxWidth, so it insets the button inside the full width instead
    // of widening it.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                // Side padding only for buttons without an icon
                horizontal = if (iconResource == null && iconUrl == null) space16
                else space0
            ),
        enabled = isEnabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = if (isEnabled) justo100 else neutral80,
        ),
        onClick = onClickListener
    ) {
        // Loading replaces the icon and label entirely, so nothing else is drawn while the spinner
        // shows. The spinner uses justo40 when enabled and neutral100 when disabled.
        if (isLoading) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(space24)
                        .align(Alignment.Center),
                    color = if (isEnabled) justo40 else neutral100
                )
            }
        } else {
            // If both iconResource and iconUrl are set, the drawable resource wins and the URL is
            // ignored. Either icon is drawn at space24 with space2 inner padding, before the
            // label.
            if (iconResource != null) {
                Image(
                    painter = painterResource(id = iconResource),
                    contentDescription = null,
                    modifier = Modifier
                        .size(space24)
                        .padding(space2)
                )
            } else if (iconUrl != null) {
                AsyncIcon(
                    model = iconUrl,
                    modifier = Modifier
                        .size(space24)
                        .padding(space2)
                )
            }

            // The literal takes priority, and the resource id is read only when the literal is
            // empty. For example, "Save" with any textButton gives "Save". An empty literal with
            // string.cancel gives that resource's text. If neither is set, the label is empty but
            // still takes its space8 padding.
            val buttonName = textStringButton.ifEmpty {
                if (textButton != null) stringResource(id = textButton) else String.empty()
            }

            // When disabled, neutral100 overrides textColor.
            Text(
                text = buttonName,
                color = if (isEnabled) textColor else neutral100,
                textAlign = TextAlign.Center,
                style = textStyle,
                modifier = Modifier.padding(space8)
            )
        }
    }
}

/**
 * With isLoading true, only the spinner appears, so the cancel label is never drawn here. Clicking
 * shows a toast through the current context.
 */
@WhiteBackgroundPreview
@Composable
fun ButtonGeneralPreview() {
    val context = LocalContext.current

    ButtonGeneral(
        textButton = string.cancel,
        containerColor = justo100,
        textColor = neutral00,
        isLoading = true,
        onClickListener = { context.toast(message = "onClickListener") }
    )
}
