/*
 * Builds the same AppHeader setup as the text-title sample, but the title comes from
 * givenAppHeaderTitleImageUi, so AppHeader receives an image title. The left and right actions,
 * the enter-always scroll behavior and the toast listener are unchanged. The opt-in covers the
 * experimental Material3 scroll behavior API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.header.app

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.styling.extension.toast

/**
 * Only the titleUi argument differs from the text-title sample. The remembered listener is rebuilt
 * only when context changes.
 */
internal val AppHeaderLambda2: @Composable () -> Unit = {
  val context = LocalContext.current
  val image = givenAppHeaderTitleImageUi()
  val leftActionList = givenLeftActionList()
  val rightActionList = givenRightActionList()
  val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
  val onAction =
      remember<(AppHeaderActionTypeUi) -> Unit>(context) {
        { context.toast("On action tap: $it") }
      }

  AppHeader(
      titleUi = image,
      scrollBehavior = scrollBehavior,
      leftActions = leftActionList,
      rightActions = rightActionList,
      onAppHeaderActionListener = onAction,
  )
}
