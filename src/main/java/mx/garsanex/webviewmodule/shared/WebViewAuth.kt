/*
 * Supplies an access token string; WebViewPresenter inherits this contract.
 */
package mx.garsanex.webviewmodule.shared

interface WebViewAuth {
  fun getAccessToken(): String
}
