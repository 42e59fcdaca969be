/*
 * Starts WebViewActivity on the given Context, using the Intent built by WebViewActivity.intent().
 */
package mx.garsanex.webviewmodule.shared

import android.content.Context

import mx.garsanex.webviewmodule.ui.WebViewActivity

class WebViewModuleImpl : WebViewModule {

  override fun startActivity(context: Context) {
    context.startActivity(WebViewActivity.intent())
  }
}
