/*
 * Callback interface that WebViewNavigation.getIntentDeepLink can optionally receive.
 */
package mx.garsanex.webviewmodule.shared

interface WebViewAppRating {
  fun callAppRating()
}
