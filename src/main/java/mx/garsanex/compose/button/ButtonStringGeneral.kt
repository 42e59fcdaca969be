/*
 * Draws a Material 3 button with a plain string label and caller-chosen label and container
 * colors. Unlike ButtonOldNew, it has no loading state, enabled flag, shape choice or
 * string-resource fallback, and it uses the smaller bodySmall text style. A preview renders it
 * with a sample label and a toast as the click action.
 */
package mx.garsanex.compose.button

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

@Composable
internal fun ButtonStringGeneral(
  textButton: String,
  textColor: Color,
  buttonColor: Color,
  onClickListener: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Only the container color is replaced; disabled and content colors stay at the Material
  // defaults.
  val buttonColors =
    ButtonDefaults.buttonColors(
      containerColor = buttonColor
    )

  Button(
    onClick = onClickListener,
    modifier = modifier,
    colors = buttonColors
    ) {
      // Only vertical padding is added, so the label's width follows the button's own horizontal
      // content padding.
      Text(
        text = textButton,
        modifier = modifier.padding(vertical = space8),
        color = textColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
      )
    }
}

@WhiteBackgroundPreview
@Composable
private fun ButtonStringGeneralPreview() {
  val context = LocalContext.current

  val onClickLister: () -> Unit = {
    context.toast("onClickListener")
  }
  ButtonStringGeneral(
    textButton = "apr\u00f3x. 30 piezas",
    textColor = neutral00,
    buttonColor = justo100,
    onClickListener = onClickLister
  )
}
