/*
 * Bundles eight non-null strings describing the user, session and platform into one immutable
 * value.
 */
package mx.garsanex.webviewmodule.ui.models

data class WebViewContext(
    val authToken: String,
    val country: String,
    val platform: String,
    val platformVersion: String,
    val platformEnv: String,
    val anonymousId: String,
    val zipCode: String,
    val userId: String
)
