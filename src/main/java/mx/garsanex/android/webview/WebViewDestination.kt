/*
 * Closed set of the two destinations a web view can open.
 */
package mx.garsanex.android.webview

sealed class WebViewDestination {
    data object Orders : WebViewDestination()
    data object ConfirmationState : WebViewDestination()
}
