/*
 * Renders AppHeaderTitle alone, using the text title from givenAppHeaderTitleTextUi.
 */
package mx.garsanex.compose.header.app

import androidx.compose.runtime.Composable

internal val AppHeaderTitleLambda1: @Composable () -> Unit = {
  AppHeaderTitle(
      appHeaderTitleUi = givenAppHeaderTitleTextUi(),
  )
}
