/*
 * Holds the splash action to run, if any, and whether to show an error. empty() has neither.
 */
package mx.garsanex.android.configuration

import mx.garsanex.android.splash.SplashAction

data class StoreConfigurationUiModelState(
  val splashAction: SplashAction?,
  val showError: Boolean,
) {
  companion object {
    fun empty() =
      StoreConfigurationUiModelState(
        splashAction = null,
        showError = false,
      )
  }
}
