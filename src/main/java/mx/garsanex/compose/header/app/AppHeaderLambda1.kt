/*
 * Renders a full AppHeader with a text title from givenAppHeaderTitleTextUi, left and right action
 * lists, and an enter-always scroll behavior. Every action tap goes to one shared listener. The
 * file-level opt-in is needed because enterAlwaysScrollBehavior is an ExperimentalMaterial3Api
 * member.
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
 * The listener is keyed on context in remember, so it stays the same object between
 * recompositions. Its message interpolates the tapped AppHeaderActionTypeUi through its toString.
 */
internal val AppHeaderLambda1: @Composable () -> Unit = {
  val context = LocalContext.current
  val text = givenAppHeaderTitleTextUi()
  val leftActionList = givenLeftActionList()
  val rightActionList = givenRightActionList()
  val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
  val onAction =
      remember<(AppHeaderActionTypeUi) -> Unit>(context) {
        { context.toast("On action tap: $it") }
      }

  AppHeader(
      titleUi = text,
      scrollBehavior = scrollBehavior,
      leftActions = leftActionList,
      rightActions = rightActionList,
      onAppHeaderActionListener = onAction,
  )
}
