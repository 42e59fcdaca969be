/*
 * Entry point for opening the web view screen. Each read of instance builds a new
 * WebViewModuleImpl.
 */
package mx.garsanex.webviewmodule.shared

import android.content.Context

interface WebViewModule {

  fun startActivity(context: Context)

  companion object {
    val instance: WebViewModule
      get() = WebViewModuleImpl()
  }
}
