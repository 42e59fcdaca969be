/*
 * Builds a full-screen error message as a top-start stack of an error icon, a headline, a body
 * line and, only when a retry action is given, a transparent retry button. Each element after the
 * icon adds its own top padding to set its gap from the one above.
 */
package mx.garsanex.compose.genericerror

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

/**
 * The caller's modifier is applied first in the Column's chain, so the caller's constraints come
 * before the built-in space16 padding.
 */
@Composable
fun GenericErrorLayout(
  retryOnClickListener: (() -> Unit)? = null,
  modifier: Modifier = Modifier,
) {
  // Padding comes before fillMaxSize, so the column fills only the area left inside the space16
  // margin on every side.
  Column(
    modifier
      .padding(
        space16,
      )
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A null contentDescription makes accessibility services treat the icon as decorative and skip
    // it.
    Image(
      painter = painterResource(
        id = R.drawable.ic_error,
      ),
      contentDescription = null,
    )

    Text(
      modifier = Modifier
        .padding(
          top = space24,
        ),
      text = stringResource(
        id = R.string.we_have_an_issue,
      ),
      style = MaterialTheme.typography.headlineSmall,
    )

    Text(
      modifier = Modifier
        .padding(
          top = space16,
        ),
      text = stringResource(
        id = R.string.but_dont_worry,
      ),
      style = MaterialTheme.typography.bodyLarge,
    )

    // The retry button is only shown when a retry action is provided
    retryOnClickListener?.run {
      // Inside run, the receiver this is the retry lambda itself, so it is passed directly as the
      // button's onClick.
      Button(
        modifier = Modifier
          .padding(
            top = space24,
          ),
        onClick = this,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
      ) {
        // fillMaxWidth gives the label the button's full content width, so TextAlign.Center can
        // center it.
        Text(
          modifier = Modifier
            .fillMaxWidth(),
          text = stringResource(
            id = R.string.retry_tracking,
          ),
          color = justo120,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.bodyLarge,
        )
      }
    }
  }
}

@WhiteBackgroundPreview
@Composable
fun GenericErrorLayoutPreview() {
  JustoTheme {
    // With no arguments, retryOnClickListener stays null, so the preview shows no retry button.
    GenericErrorLayout()
  }
}
