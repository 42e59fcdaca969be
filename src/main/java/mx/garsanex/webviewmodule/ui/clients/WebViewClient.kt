package mx.garsanex.webviewmodule.ui.clients

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import mx.garsanex.webviewmodule.ui.models.WebViewContext

class WebViewClient(
    private val context: WebViewContext,
    private val onNavigate: (String) -> Unit
) : android.webkit.WebViewClient() {

    private val trustedOrigins = mutableSetOf<String>()

    // The page shown: the URL the app loads, then each page the web view starts. It is read on
    // the JavaScript bridge's thread.
    @Volatile
    private var pageUrl: String? = null

    /**
     * Pages on the origin of a URL the app loads itself (the start page, a web view deep link)
     * get the context and the access token; a page reached from them on another origin does not.
     */
    fun trust(url: String) {
        url.origin()?.let { trustedOrigins.add(it) }
        pageUrl = url
    }

    fun isPageTrusted(): Boolean = isTrustedOrigin(pageUrl)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageUrl = url
        if (isTrustedOrigin(url)) view?.evaluateJavascript(injectCustomHeaders()) {
            Log.d(WEBVIEW_DEBUG, it)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (isTrustedOrigin(url)) view?.evaluateJavascript(injectCustomHeaders()) {
            Log.d(WEBVIEW_DEBUG, it)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val deeplinkValid = url?.startsWith("justo://") == true
        if (deeplinkValid) {
            url?.let { onNavigate(it) }
        }
        return deeplinkValid
    }

    private fun isTrustedOrigin(url: String?): Boolean =
        url?.origin()?.let { it in trustedOrigins } == true

    // The web view reports its URLs with the scheme and host in lower case.
    private fun String.origin(): String? {
        val uri = Uri.parse(this)
        val host = uri.host ?: return null
        return "${uri.scheme?.lowercase()}://${host.lowercase()}:${uri.port}"
    }

    private fun injectCustomHeaders(): String {
        return """
            window.WV = {};
            window.WV.auth = "${context.authToken}";
            window.WV.country = "${context.country}";
            window.WV.platform = "${context.platform}";
            window.WV.platformVersion = "${context.platformVersion}";
            window.WV.platformEnv = "${context.platformEnv}";
            window.WV.anonymousId = "${context.anonymousId}";
            window.WV.zipCode = "${context.zipCode}";
            window.WV.userId = "${context.userId}";
            """.trimIndent()
    }

    companion object {
        const val WEBVIEW_DEBUG = "WEBVIEW_DEBUG"
    }
}
