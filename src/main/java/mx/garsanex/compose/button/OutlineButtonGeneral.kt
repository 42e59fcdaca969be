/*
 * Draws a full-width button with a transparent fill and a thin colored border, followed by a
 * preview of it. While loading, the button shows a spinner in place of its label. Otherwise it
 * picks the label from a literal string or a string resource. The preview shows the loading state
 * and shows a toast on click.
 */
package mx.garsanex.compose.button

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.space1
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

/**
 * Callers can pass a literal string, a resource id, or neither. When both are absent, the button
 * renders with an empty label.
 */
@Composable
fun OutlineButtonGeneral(
  textColor: Color,
  borderColor: Color,
  onClickListener: () -> Unit,
  modifier: Modifier = Modifier,
  @StringRes textButton: Int? = null,
  isLoading: Boolean = false,
  textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
  textStringButton: String = String.empty(),
) {
  // fillMaxWidth is chained after the caller's modifier, so the button fills whatever width the
  // caller's modifiers leave it.
  Button(
    onClick = onClickListener,
    border = BorderStroke(space1, borderColor),
    colors =
      ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
      ),
    modifier = modifier.fillMaxWidth(),
  ) {
    if (isLoading) {
      Box(contentAlignment = Alignment.TopStart) {
        // The spinner's own align(Center) overrides the box's TopStart content alignment for this
        // child.
        CircularProgressIndicator(
          color = justo100,
          modifier = Modifier.size(space24).align(alignment = Alignment.Center),
        )
      }
    } else {
      // An explicit text takes precedence over the string resource
      val valueTextButtonToShow: String =
        if (textStringButton.isEmpty()) {
          // stringResource is composable, so it is resolved here during composition. For example,
          // an empty textStringButton with a null textButton yields an empty label.
          textButton?.let { stringResource(it) } ?: String.empty()
        } else {
          textStringButton
        }
      Text(
        text = valueTextButtonToShow,
        color = textColor,
        style = textStyle,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(space8),
      )
    }
  }
}

@WhiteBackgroundPreview
@Composable
fun OutlineButtonGeneralPreview() {
  // The context is read during composition because the onClick lambda is not composable and cannot
  // read LocalContext itself.
  val context: Context = LocalContext.current

  // Because isLoading is true, this preview shows only the spinner, and the cancel label is never
  // rendered.
  OutlineButtonGeneral(
    onClickListener = {
      toast(
        context = context,
        message = "onClickListener",
      )
    },
    textButton = R.string.cancel,
    isLoading = true,
    textColor = justo100,
    borderColor = justo100,
    textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
  )
}
