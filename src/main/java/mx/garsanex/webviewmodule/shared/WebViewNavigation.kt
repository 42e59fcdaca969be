/*
 * Maps a URL to an Intent, or null. The rating callback defaults to null.
 */
package mx.garsanex.webviewmodule.shared

import android.content.Intent

interface WebViewNavigation {
  fun getIntentDeepLink(url: String, webViewAppRating: WebViewAppRating? = null): Intent?
}
