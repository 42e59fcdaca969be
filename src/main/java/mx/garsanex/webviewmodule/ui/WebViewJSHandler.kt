/*
 * Exposes four WebViewActivity methods to page JavaScript. Bridge calls arrive on a WebView
 * background thread, so goBack, openDeeplink and sendTrack are posted to the main looper.
 * getAccessToken runs in place so that it can return its value synchronously.
 */
package mx.garsanex.webviewmodule.ui

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class WebViewJSHandler(
    private val handler: Handler = Handler(Looper.getMainLooper()),
    private val webViewActivity: WebViewActivity
) {

    @JavascriptInterface
    fun getAccessToken(): String {
        return webViewActivity.getAccessToken()
    }

    @JavascriptInterface
    fun goBack() {
        handler.post {
            webViewActivity.goBack()
        }
    }

    @JavascriptInterface
    fun openDeeplink(url: String) {
        handler.post {
            webViewActivity.openDeeplink(url)
        }
    }

    @JavascriptInterface
    fun sendTrack(trackEvent: String) {
        handler.post {
            webViewActivity.sendTrack(trackEvent)
        }
    }
}
