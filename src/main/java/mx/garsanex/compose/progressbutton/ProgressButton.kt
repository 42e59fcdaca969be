/*
 * Draws a full-width Material 3 button that shows either a small progress spinner or a text label,
 * using the label and colors from ProgressButtonUi. Loading and enabled state are separate inputs.
 * isLoading only swaps the content. isEnabled alone decides whether clicks reach onClickAction and
 * whether the label keeps its own color. Three previews render the enabled, disabled and loading
 * states with the sample data from givenProgressButtonUi.
 */
package mx.garsanex.compose.progressbutton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space12
import mx.garsanex.compose.space2
import mx.garsanex.compose.space20
import mx.garsanex.compose.space4
import mx.garsanex.styling.extension.toast

@Composable
fun ProgressButton(
    progressButtonUi: ProgressButtonUi,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = space4
) {
    // Only the container color is overridden, so the other button colors keep their ButtonDefaults
    // values.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = progressButtonUi.backgroundColor
    )
    val roundedCornerShape = RoundedCornerShape(cornerRadius)
    val buttonElevation = ButtonDefaults.buttonElevation(
        defaultElevation = space2
    )

    Button(
        onClick = { onClickAction() },
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        shape = roundedCornerShape,
        colors = buttonColors,
        elevation = buttonElevation,
    ) {
        // Loading does not disable the button, so callers pass isEnabled false to block clicks
        // while it spins, as the loading preview does.
        if (isLoading) {
            // A space20 size with space12 horizontal padding keeps the spinner small inside the
            // button.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = space12)
                    .size(space20),
                color = neutral00
            )
        } else {
            // A disabled label is drawn in neutral100 instead of progressButtonUi.textColor.
            Text(
                text = progressButtonUi.text,
                color = if (isEnabled) progressButtonUi.textColor else neutral100
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun ProgressButtonEnabledPreview() {
    JustoTheme {
        val context = LocalContext.current

        // Clicking calls the toast extension on the composition's context.
        ProgressButton(
            progressButtonUi = givenProgressButtonUi(),
            isLoading = false,
            isEnabled = true,
            onClickAction = { context.toast("clicked: true") }
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun ProgressButtonDisabledPreview() {
    JustoTheme {
        ProgressButton(
            progressButtonUi = givenProgressButtonUi(),
            isLoading = false,
            isEnabled = false,
            onClickAction = { }
        )
    }
}


@WhiteBackgroundPreview
@Composable
fun ProgressButtonLoadingPreview() {
    JustoTheme {
        ProgressButton(
            progressButtonUi = givenProgressButtonUi(),
            isLoading = true,
            isEnabled = false,
            onClickAction = { }
        )
    }
}
