/*
 * Draws a Material 3 button that takes its corner radius, container color and label color from the
 * caller when isCustom is true, and from fixed theme values otherwise. While isLoading is true, a
 * small spinner replaces the label. A preview shows the default-styled variant in its loading
 * state, with a toast as the click action.
 */
package mx.garsanex.compose.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.primaryButtonColor
import mx.garsanex.compose.space12
import mx.garsanex.compose.space20
import mx.garsanex.compose.space24
import mx.garsanex.compose.space6
import mx.garsanex.compose.space8
import mx.garsanex.compose.textColorEnabled
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Composable
internal fun ButtonOldNew(
  @StringRes textButton: Int,
  textColor: Color,
  buttonColor: Color,
  isCustom: Boolean,
  isLoading: Boolean,
  onClickListener: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  textStringButton: String = String.empty()
) {
  // When isCustom is false, the textColor and buttonColor arguments are ignored entirely.
  val shape = RoundedCornerShape(if (isCustom) space24 else space6)
  val textColorButton = if (isCustom) textColor else textColorEnabled
  // This local shadows the buttonColor parameter, so everything below sees the resolved color, not
  // the raw argument.
  val buttonColor = if (isCustom) buttonColor else primaryButtonColor
  val buttonModifier = modifier.padding(space8)
  // Only the container color is overridden. The label color is applied on the Text itself, because
  // ButtonDefaults' content color would not reach a Text that sets its own color.
  val buttonColors =
    ButtonDefaults.buttonColors(
      containerColor = buttonColor
    )

  Button(
    onClick = onClickListener,
    modifier = buttonModifier,
    enabled = enabled,
    shape = shape,
    colors = buttonColors
    ) {
    if (isLoading) {
      CircularProgressIndicator(
        modifier = modifier
          .padding(horizontal = space12)
          .size(space20),
        color = neutral00
      )
    } else {
      // The default empty textStringButton falls back to the textButton resource. Passing "OK",
      // for example, shows "OK" and ignores the resource id.
      Text(
        text = if (textStringButton.isEmpty()) stringResource(id = textButton) else textStringButton,
        modifier = modifier.padding(space8),
        color = textColorButton,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

@WhiteBackgroundPreview
@Composable
private fun ButtonOldNewPreview() {
  val context = LocalContext.current

  val onClickLister: () -> Unit = {
    context.toast("onClickListener")
  }
  // With isCustom = false, the neutral00 and justo100 arguments have no effect. isLoading = true
  // shows the spinner rather than the cancel text.
  ButtonOldNew(
    textButton = R.string.cancel,
    textColor = neutral00,
    buttonColor = justo100,
    isCustom = false,
    isLoading = true,
    onClickListener = onClickLister
  )
}
