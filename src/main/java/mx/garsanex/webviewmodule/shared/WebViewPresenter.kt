/*
 * Combines the auth, navigation and analytics contracts with an initial URL and rating updates.
 */
package mx.garsanex.webviewmodule.shared

interface WebViewPresenter: WebViewAuth, WebViewNavigation, WebViewAnalytics {

  fun getInitialUrl(): String

  fun updateAppRating()
}
