/*
 * Shows a single AppHeaderAction built from givenAppHeaderActionUi, wired to a tap listener that
 * reports the tapped action type as a toast.
 */
package mx.garsanex.compose.header.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.styling.extension.toast

/**
 * The listener is remembered with context as its key, so AppHeaderAction keeps the same lambda
 * across recompositions until the context changes.
 */
internal val AppHeaderActionLambda1: @Composable () -> Unit = {
  val context = LocalContext.current
  val ui = givenAppHeaderActionUi()
  val onAction =
      remember<(AppHeaderActionTypeUi) -> Unit>(context) {
        { context.toast("On action tap: $it") }
      }

  AppHeaderAction(appHeaderActionUi = ui, onAppHeaderActionListener = onAction)
}
