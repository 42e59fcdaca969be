/*
 * Renders an icon button, sized to space40 and filled with justo100, whose click opens a tooltip
 * through a TooltipState the caller supplies. The caller also supplies the coroutine scope, and
 * the tooltip only appears if this state is the one given to the tooltip box. The file-level
 * opt-in covers the experimental TooltipState API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garsanex.compose.justo100
import mx.garsanex.compose.space40

@Composable
fun GenericToolTipBoxIconButton1(
  scope: CoroutineScope,
  state: TooltipState
) {
  IconButton(
    onClick = {
      scope.launch {
        // show() is a suspend function, so it has to run in a coroutine from the caller's scope
        // rather than directly in the click lambda.
        state.show()
      }
    },
    modifier = Modifier
      .size(space40),
    colors = IconButtonDefaults.iconButtonColors(
      containerColor = justo100,
      contentColor = Color.White
    )
  ) {
    // Icon takes its default tint from the button's content color, so it draws white on justo100.
    GenericToolTipBoxIcon1()
  }
}
