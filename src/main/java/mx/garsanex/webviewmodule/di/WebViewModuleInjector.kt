/*
 * Keeps a single component for the whole process in a companion object. initialize builds it, and
 * inject hands it each WebViewActivity.
 */
package mx.garsanex.webviewmodule.di

import mx.garsanex.webviewmodule.shared.WebViewPresenter
import mx.garsanex.webviewmodule.ui.WebViewActivity
import mx.garsanex.webviewmodule.ui.models.WebViewContext

class WebViewModuleInjector {
  companion object {
    private var webViewModuleComponent: WebViewModuleComponent? = null

    fun initialize(
      webViewPresenter: WebViewPresenter,
      webViewContext: WebViewContext
    ) {
      webViewModuleComponent = DaggerWebViewModuleComponent.builder()
        .webViewPresenter(webViewPresenter)
        .webViewContext(webViewContext)
        .build()
    }

    fun inject(activity: WebViewActivity) {
      // Throws IllegalStateException when initialize has not run. Calling initialize again
      // replaces the component for later injections.
      webViewModuleComponent?.inject(activity) ?: throw IllegalStateException(
        "WebViewModuleComponent is not initialized."
      )
    }
  }
}
